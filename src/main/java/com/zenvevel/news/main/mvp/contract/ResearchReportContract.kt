/*
 * Declares the contract for a research report screen. It lists daily-sale, defined, purchased and
 * category lectures, along with hot words and contribution prices. Three View callbacks,
 * setQueryDefineLectureSuc, setQueryBannerSuc and setQueryPopularSuc, take the same
 * NetListExt<QueryDefineLectureE>. queryDefineLecture can therefore feed any of them, and only the
 * caller knows which section a given result belongs to.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.QueryDailySaleLectureBody
import com.zenvevel.news.entity.QueryDailySaleLectureE
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.entity.QueryLectureDefineBody
import com.zenvevel.news.entity.QueryLectureDefineE
import com.zenvevel.news.entity.QueryPurchasedLectureBody
import com.zenvevel.news.entity.QueryPurchasedLectureE
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface ResearchReportContract {
    interface View : BaseView {
        /**
         * This is the only callback here that takes a nullable plain List; the others take
         * non-null NetListExt wrappers.
         */
        fun updateSourceShare(data: List<QueryVipContributePrice>?)
        fun setQueryDailySaleLectureSuc(t: NetListExt<QueryDailySaleLectureE>)
        fun setQueryDefineLectureSuc(t: NetListExt<QueryDefineLectureE>)
        fun setQueryBannerSuc(t: NetListExt<QueryDefineLectureE>)
        fun setQueryPopularSuc(t: NetListExt<QueryDefineLectureE>)
        fun setQueryPurchasedLectureSuc(t: NetListExt<QueryPurchasedLectureE>)
        fun setHotWordSuc(t: NetListExt<HotWordE>)
        fun setQueryCreationLectureDefineSuc(t: NetListExt<QueryLectureDefineE>)
    }

    interface Model : IModel {
        fun queryDailySaleLecture(body: QueryDailySaleLectureBody): Observable<NetResponse<NetListExt<QueryDailySaleLectureE>>>

        fun queryDefineLecture(body: QueryDefineLectureBody): Observable<NetResponse<NetListExt<QueryDefineLectureE>>>

        fun queryPurchasedLecture(body: QueryPurchasedLectureBody): Observable<NetResponse<NetListExt<QueryPurchasedLectureE>>>

        /**
         * Its items are QueryVipContributePrice, which updateSourceShare receives as a nullable
         * List rather than inside NetListExt.
         */
        fun queryVipContributePriceList(r: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>>

        fun queryRelatedHotWord(body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>>

        fun queryCreationLectureDefine(body: QueryLectureDefineBody): Observable<NetResponse<NetListExt<QueryLectureDefineE>>>
        /**
         * Has the same signature as in MainDetailContract.Model. No View callback here takes its
         * result type.
         */
        fun uploadSponsorAdAccess(adAccessAdId:Int,adAccessAdPos:Int,deviceToken:String):Observable<NetResponse<NetListExt<Any>>>
    }
}
