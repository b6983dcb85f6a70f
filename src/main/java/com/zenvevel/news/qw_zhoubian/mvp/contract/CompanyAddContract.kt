/*
 * Declares the MVP pair for the CompanyAdd screen: Model methods return RxJava Observables
 * wrapping NetResponse, one query by key and uid plus two saves that take RCompanyEdit and
 * RCompanyAdd. The View receives either a mutable list of GetCompanyByNameE or one of two
 * argument-free success callbacks.
 */
package com.zenvevel.news.qw_zhoubian.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.qwcls.RCompanyAdd
import com.zenvevel.news.qwcls.RCompanyEdit
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CompanyAddContract {
    interface View : BaseView {
        fun addSuc()
        fun editSuc()
        fun setListData(list: MutableList<GetCompanyByNameE>)
    }

    interface Model : IModel {
        fun getCompanyByName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>>
        fun setHrmMerchant(r: RCompanyEdit): Observable<NetResponse<Any>>
        fun uploadHrmMerchant(r: RCompanyAdd): Observable<NetResponse<Any>>
    }
}
