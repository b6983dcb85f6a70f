/*
 * Declares the contract for a personal page that gathers the user's rankings, own articles,
 * purchased lectures, recent views, fans, message count and grade details. Most View callbacks
 * take the wrapped or plain list as is. setMsgCount takes a single Int total, though, so the
 * MsgMessageEntity list from queryMsgMessage has to be reduced to a count before it reaches View.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.CreationArticleE
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.QueryLookE
import com.zenvevel.news.entity.QueryPurchasedLectureBody
import com.zenvevel.news.entity.QueryPurchasedLectureE
import com.zenvevel.news.invoice.QueryVipBypassListR
import com.zenvevel.news.invoice.QueryVipBypassListWrap
import com.zenvevel.news.vip.entity.GradeDetailE
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RGradeDetail
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface MineContract {
    interface View : BaseView {
        /**
         * Takes a plain List rather than NetListExt, so the ranking items are unwrapped from
         * queryGradeList's response before this call.
         */
        fun setSelfData(data: List<RankingE>)
        fun setArticleList(netListExt: NetListExt<CreationArticleE>)
        fun setQueryPurchasedLectureSuc(netListExt: NetListExt<QueryPurchasedLectureE>)
        fun setRecentLook(netListExt: NetListExt<QueryLookE>)
        /**
         * This is the one View callback with no list-typed counterpart. queryVipBypassList is the
         * one Model call whose result type no View callback takes.
         */
        fun updateSubAccount(show: Boolean)
        fun setMsgCount(totalCount: Int)
        fun setListData(data: List<GradeDetailE>)
        fun setFanList(netListExt: NetListExt<AuthorShowE>)
    }

    interface Model : IModel {
        fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>>
        /**
         * The signature has no paging or user argument.
         */
        fun queryCreationArticle(): Observable<NetResponse<NetListExt<CreationArticleE>>>
        fun queryVipBypassList(r: QueryVipBypassListR): Observable<NetResponse<NetListExt<QueryVipBypassListWrap>>>

        fun queryPurchasedLecture(body: QueryPurchasedLectureBody): Observable<NetResponse<NetListExt<QueryPurchasedLectureE>>>

        fun queryCreationArticleView(): Observable<NetResponse<NetListExt<QueryLookE>>>
        fun queryMsgMessage(): Observable<NetResponse<NetListExt<MsgMessageEntity>>>
        fun queryGradeDetailList(body: RGradeDetail): Observable<NetResponse<NetListExt<GradeDetailE>>>
        fun queryStaffFan(): Observable<NetResponse<NetListExt<AuthorShowE>>>
    }
}
