/*
 * Contract for a person detail screen: the Model fetches one ComPersonE by uid and id, and the
 * View has a success setter plus a separate argument-free setPersonInfoErr.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.ComPersonE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ComPersonDetailContract {
    interface View : BaseView {
        fun setPersonInfo(item: ComPersonE)
        fun setPersonInfoErr()
    }

    interface Model : IModel {
        fun getPersonMessage(uid: String, id: String): Observable<NetResponse<ComPersonE>>
    }
}
