/*
 * Sets up six parallel company lookups. Each model method takes the same string map and returns
 * the same paged BasicInfoE response. Each has a matching view setter, and nothing in the types
 * ties one setter to one request.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.BasicInfoE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface BasicInfoListContract {

    /**
     * Every setter takes the same DataListExt<List<BasicInfoE>>, so a result passed to the wrong
     * setter would still compile.
     */
    interface View : BaseListView {
        fun findBranchByCompanyE(data: DataListExt<List<BasicInfoE>>)
        fun findChangeByCompanyE(data: DataListExt<List<BasicInfoE>>)
        fun findInvestmentByCompanyE(data: DataListExt<List<BasicInfoE>>)
        fun findPersonByCompanyE(data: DataListExt<List<BasicInfoE>>)
        fun findStockByCompanyE(data: DataListExt<List<BasicInfoE>>)
        fun findTaxByCompanyE(data: DataListExt<List<BasicInfoE>>)
    }

    /**
     * All six methods share one signature, so only the method name decides which lookup is sent.
     * The map carries whatever filters and paging keys the caller puts in.
     */
    interface Model : IModel {
        fun findBranchByCompany(map: Map<String, String>): Observable<NetResponse<DataListExt<List<BasicInfoE>>>>
        fun findChangeByCompany(map: Map<String, String>): Observable<NetResponse<DataListExt<List<BasicInfoE>>>>
        fun findInvestmentByCompany(map: Map<String, String>): Observable<NetResponse<DataListExt<List<BasicInfoE>>>>
        fun findPersonByCompany(map: Map<String, String>): Observable<NetResponse<DataListExt<List<BasicInfoE>>>>
        fun findStockByCompany(map: Map<String, String>): Observable<NetResponse<DataListExt<List<BasicInfoE>>>>
        fun findTaxByCompany(map: Map<String, String>): Observable<NetResponse<DataListExt<List<BasicInfoE>>>>
    }
}
