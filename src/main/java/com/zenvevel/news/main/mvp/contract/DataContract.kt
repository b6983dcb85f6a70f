/*
 * Joins company search, ranking, cheater reports, hot words and project lists for a list screen,
 * where each Model call returns an Observable of a NetResponse. Some payloads need unwrapping
 * before they reach the View. queryGradeList returns a NetListExt but setSelfData takes a plain
 * List. uploadVipLiar returns Any while addCheaterSuc takes a Boolean.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.qwcls.CheaterAddR
import com.zenvevel.news.qwcls.GuoNeiItem
import com.zenvevel.news.qwcls.RGuoNei
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface DataContract {
    interface View : BaseListView {
        fun setListData(list: List<GetCompanyByNameE>)
        fun setSelfData(data: List<RankingE>)
        fun addCheaterSuc(isCheater: Boolean)
        fun setHotWordSuc(t: NetListExt<HotWordE>)
        fun setHotProjectSuc(t: ListPageCount<GuoNeiItem>)
        fun updateProject(projects: List<GuoNeiItem>?)
    }

    interface Model : IModel {
        fun getCompanyByName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>>
        fun uploadVipLiar(r: CheaterAddR): Observable<NetResponse<Any>>
        fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>>
        fun queryRelatedHotWord(body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>>
        /**
         * getHotProjects and getGuoNei share the same RGuoNei request and
         * ListPageCount<GuoNeiItem> result. setHotProjectSuc takes the whole page, while
         * updateProject takes a nullable item list.
         */
        fun getHotProjects(r: RGuoNei): Observable<NetResponse<ListPageCount<GuoNeiItem>>>
        fun getGuoNei(r: RGuoNei): Observable<NetResponse<ListPageCount<GuoNeiItem>>>
    }
}
