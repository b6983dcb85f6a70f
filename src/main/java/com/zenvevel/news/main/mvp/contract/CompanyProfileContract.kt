/*
 * Lists every request and callback for a company profile screen, where each Model call returns an
 * Observable of a NetResponse. Most payload types appear again in View parameters: CompanyInfoE,
 * ContactBaKu, CompanyPortraitE, CompanyInfoRiskCountE and CompanyInfoCountE. followCompany yields
 * a Boolean, which is also the type isFollowCompany takes. Parameters for name and type default to
 * null, so callers may leave them out.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.CompanyCountGroup
import com.zenvevel.news.main.entity.CompanyInfoCountE
import com.zenvevel.news.main.entity.CompanyInfoRiskCountE
import com.zenvevel.news.qwcls.ContactBaKu
import com.zenvevel.news.task.entity.CompanyInfoE
import com.zenvevel.news.task.entity.CompanyPortraitE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CompanyProfileContract {
    interface View : BaseView {
        /**
         * The contact is nullable here, even though bakuContact's response is typed as non-null
         * ContactBaKu.
         */
        fun updateContact(contact: ContactBaKu?)
        fun setCompanyInfo(conpanyInfo: CompanyInfoE)
        fun isFollowCompany(isFollow: Boolean)
        /**
         * Error callback that takes a CompanyCountGroup; its content and use are not shown here.
         */
        fun setCompanyCountError(group: CompanyCountGroup)
        fun setCompanyInfoRiskCount(companyInfoRiskCountE: CompanyInfoRiskCountE)
        /**
         * Receives the same CompanyInfoRiskCountE type that setCompanyInfoRiskCount receives.
         */
        fun setCompanyManagementCount(companyInfoRiskCountE: CompanyInfoRiskCountE)
        fun setCompanyInfoCountOther(companyInfoCountE: CompanyInfoCountE)
        fun setCompanyInfoCountPerformance(companyInfoCountE: CompanyInfoCountE)
        fun setCompanyInfoCountPerson(companyInfoCountE: CompanyInfoCountE)
        fun setCompanyInfoBasicCount(companyInfoCountE: CompanyInfoCountE)
        fun setCompanyPortrait(data: CompanyPortraitE)
    }

    interface Model : IModel {
        fun followCompany(uid: String, companyId: String, status: String,
                          empty: String,
                          company_type: String? = null): Observable<NetResponse<Boolean>>
        fun getCompanyInfo(uid: String, companyId: String,
                           company_name: String? = null,
                           company_type: String? = null): Observable<NetResponse<CompanyInfoE>>
        /**
         * This call and getCompanyManagementCount take the same parameters and return the same
         * CompanyInfoRiskCountE payload.
         */
        fun getCompanyInfoRiskCount(companyId: String,
                                    company_name: String? = null,
                                    company_type: String? = null): Observable<NetResponse<CompanyInfoRiskCountE>>
        fun getCompanyManagementCount(companyId: String,
                                      company_name: String? = null,
                                      company_type: String? = null): Observable<NetResponse<CompanyInfoRiskCountE>>
        /**
         * This call, getCompanyInfoCountPerson, getCompanyInfoCountOther and
         * getCompanyInfoBasicCount all return CompanyInfoCountE, which is the type taken by each
         * of the four setCompanyInfoCount* and basic-count setters.
         */
        fun getCompanyInfoCountProject(company_id: String): Observable<NetResponse<CompanyInfoCountE>>
        fun getCompanyInfoCountPerson(company_id: String): Observable<NetResponse<CompanyInfoCountE>>
        fun getCompanyInfoCountOther(company_id: String,
                                     company_name: String? = null): Observable<NetResponse<CompanyInfoCountE>>
        fun getCompanyInfoBasicCount(companyId: String,
                                     company_name: String? = null,
                                     company_type: String? = null): Observable<NetResponse<CompanyInfoCountE>>
        fun bakuContact(uid: String, id: String): Observable<NetResponse<ContactBaKu>>
        fun getCompanyPortrait(comId: String,
                               company_name: String? = null,
                               company_type: String? = null): Observable<NetResponse<CompanyPortraitE>>
    }
}
