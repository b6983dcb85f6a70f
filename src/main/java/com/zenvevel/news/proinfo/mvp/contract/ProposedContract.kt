/*
 * Declares the list contract for proposed projects: the model fetches pages of ProposedE and
 * key-project pages from the same RProposed request, plus industry and area data, and each view
 * callback takes one of those results.
 */
package com.zenvevel.news.proinfo.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.proinfo.entity.KeyProjectPageE
import com.zenvevel.news.proinfo.entity.ProposedE
import com.zenvevel.news.proinfo.request.RProposed
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProposedContract {
    interface View : BaseListView {
        fun setProposed(data: DataListExt<List<ProposedE>>)
        fun setIndustrySuc(t: List<String>)
        fun setAreaSuc(t: TenderAreaListE)
        fun setKeyProjects(data: KeyProjectPageE)
    }

    interface Model : IModel {
        fun getProposed(body: RProposed): Observable<NetResponse<DataListExt<List<ProposedE>>>>
        fun getIndustry(): Observable<NetResponse<List<String>>>
        /**
         * Unlike the other calls, areas come back as a bare TenderAreaListE with no NetResponse
         * wrapper.
         */
        fun getArea(): Observable<TenderAreaListE>
        fun getKeyProjects(body: RProposed): Observable<NetResponse<KeyProjectPageE>>

    }
}
