/*
 * Combines detail loading, similar-lecture recommendations, prise upload and delete, staff fan
 * upload and delete, ordering and sharing behind one View and Model. Every Model method returns an
 * Observable of NetResponse. Most wrap a NetListExt whose element type matches a View setter. The
 * prise and staff fan calls emit NetResponse<Any> instead, and they correspond to setters that
 * take a Boolean or Int rather than response data.
 */
package com.zenvevel.news.report.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.CreationArticlePriseBody
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.QueryLectureDetailBody
import com.zenvevel.news.entity.QueryLectureDetailE
import com.zenvevel.news.entity.QueryLectureShareE
import com.zenvevel.news.entity.QuerySimilarLectureBody
import com.zenvevel.news.entity.SimilarLectureEntity
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ResearchReportDetailContract {
    interface View : BaseView {
        fun setMoreRecommendList(netListExt: NetListExt<SimilarLectureEntity>)

        fun setQueryLectureDetailSuc(t: NetListExt<QueryLectureDetailE>)

        /**
         * Receives no response data: both values are plain parameters, since
         * uploadCreationArticlePrise and delCreationArticlePrise emit only NetResponse<Any>.
         */
        fun setUploadCreationArticlePriseSuc(showGif: Boolean, priseOrNotNow: Int)

        fun setSubscribeData(netListExt: NetListExt<LonelyPageSingleEntity>)

        fun setStaffFanSuc(isUpload: Boolean)

        /**
         * The title and the two price strings are not part of uploadOrderLecture's result type, so
         * they are passed in alongside the order list.
         */
        fun sendPayOrder(
            t: NetListExt<OrderLectureEntity>,
            title: String,
            latestPrice: String,
            lecturePrice: String
        )

        fun setLectureShare(t: NetListExt<QueryLectureShareE>)
    }

    interface Model : IModel {
        fun querySimilarLecture(body: QuerySimilarLectureBody): Observable<NetResponse<NetListExt<SimilarLectureEntity>>>

        /**
         * Takes a bare articleId, unlike the ReportPlaceOrderContract version, which takes an
         * ArticleIdUnion body.
         */
        fun uploadOrderLecture(articleId: Int): Observable<NetResponse<NetListExt<OrderLectureEntity>>>

        fun queryLectureDetail(body: QueryLectureDetailBody): Observable<NetResponse<NetListExt<QueryLectureDetailE>>>

        fun uploadCreationArticlePrise(body: CreationArticlePriseBody): Observable<NetResponse<Any>>

        fun delCreationArticlePrise(body: CreationArticlePriseBody): Observable<NetResponse<Any>>

        fun queryLonelyPageSingle(single_type: Int): Observable<NetResponse<NetListExt<LonelyPageSingleEntity>>>

        fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>

        fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>

        fun uploadCreationArticleShare(article_id_union: Int): Observable<NetResponse<NetListExt<Any>>>

        /**
         * Uses QueryLectureDetailBody, the same request type as queryLectureDetail, but yields
         * QueryLectureShareE items, which is the type setLectureShare accepts.
         */
        fun queryLectureShare(body: QueryLectureDetailBody): Observable<NetResponse<NetListExt<QueryLectureShareE>>>

    }
}
