/*
 * Declares the Observable requests a Model offers and the View callbacks for their results. Each
 * callback accepts the payload type of one Model call once it is unwrapped from NetResponse.
 */
package com.zenvevel.news.search.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.proinfo.Country
import com.zenvevel.news.task.entity.AreaE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SearchEndContract {

    interface Model : IModel {

        fun getInterRegion(): Observable<NetResponse<List<Country>>>

        fun queryRelatedHotWord(body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>>

        fun getIndustry(): Observable<NetResponse<List<String>>>

        fun findArea(uid: String, type: String): Observable<NetResponse<List<AreaE>>>

    }

    interface View : BaseView {
        fun setQueryHotWordSuc(t: NetListExt<HotWordE>)

        fun updateCountry(country: List<Country>)

        fun setIndustrySuc(t: List<String>)

        /**
         * Receives the same type string that findArea takes, so areas fetched for different types
         * can be told apart.
         */
        fun setAreaSuc(type: String, t: List<AreaE>)

    }
}
