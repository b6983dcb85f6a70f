/*
 * Contract for company details: the Model fetches a CompanyE by type and id and a ContactBaKu by
 * uid and id, each as an Observable of NetResponse, and the View accepts either result, which may
 * be null.
 */
package com.zenvevel.news.qw_zhoubian.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qw_zhoubian.CompanyE
import com.zenvevel.news.qwcls.ContactBaKu
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CompanyDetailContract {
    interface View : BaseView {
        fun updateContact(contact: ContactBaKu?)
        fun updateDetail(detail: CompanyE?)
    }

    interface Model : IModel {
        fun bakuContact(uid: String, id: String): Observable<NetResponse<ContactBaKu>>
        fun getCompanyDetail(type: Int, id: String): Observable<NetResponse<CompanyE>>
    }
}
