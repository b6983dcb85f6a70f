/*
 * Contract for a detail screen, in which the Model fetches one AchievementMapE2 by id and a
 * ContactBaKu1 record by uid and id, and the View takes the detail and a contact.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.ContactBaKu
import com.zenvevel.news.qwcls.ContactBaKu1
import com.zenvevel.news.task.entity.AchievementMapE2
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CapitalConstructionDetailContract {
    interface View : BaseView {
        fun updateDetail(detail: AchievementMapE2)
        /**
         * The parameter is a nullable ContactBaKu, whereas the Model's bakuContact1 yields
         * ContactBaKu1.
         */
        fun updateContact(contact: ContactBaKu?)
    }

    interface Model : IModel {
        fun getProjectDetail(id: String): Observable<NetResponse<AchievementMapE2>>
        fun bakuContact1(uid: String, id: String): Observable<NetResponse<ContactBaKu1>>
    }
}
