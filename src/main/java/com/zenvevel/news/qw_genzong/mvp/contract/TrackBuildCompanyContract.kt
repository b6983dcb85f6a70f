/*
 * MVP contract for tracking a company: the model looks up companies by name and user id and loads
 * industries.
 */
package com.zenvevel.news.qw_genzong.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface TrackBuildCompanyContract {
    interface Model : IModel {
        fun getCompanyByName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>>
        fun getIndustry(): Observable<NetResponse<List<String>>>
    }

    interface View : BaseView {

        fun setIndustrySuc(t: List<String>)
        /**
         * setCompany receives the matches from a name lookup, and setCompanyFail is its failure
         * counterpart.
         */
        fun setCompany(list: List<GetCompanyByNameE>)
        fun setCompanyFail()
    }
}
