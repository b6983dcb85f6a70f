/*
 * Contract for a company detail screen with three requests: company info for setCompanyInfo, a
 * follow toggle whose Boolean response matches isFollowCompany, and a portrait for
 * setCompanyPortrait, all three taking companyType.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.CompanyInfoE
import com.zenvevel.news.task.entity.CompanyPortraitE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CompanyDetailsContract {
    interface View : BaseView {
        fun setCompanyInfo(conpanyInfo: CompanyInfoE)
        fun isFollowCompany(isFollow: Boolean)
        fun setCompanyPortrait(data: CompanyPortraitE)
    }

    interface Model : IModel {
        fun getCompanyInfo(uid: String, companyId: String, companyName: String, companyType: String): Observable<NetResponse<CompanyInfoE>>
        /**
         * Unlike the other two calls, this takes status and empty but no company name.
         */
        fun followCompany(uid: String, companyId: String, status: String, empty: String, companyType: String): Observable<NetResponse<Boolean>>
        fun getCompanyPortrait(comId: String, companyName: String, companyType: String): Observable<NetResponse<CompanyPortraitE>>
    }
}
