/*
 * Pairs a view with a model covering popular videos, subscribed accounts, similar lectures,
 * following and unfollowing by account id, and order syncing. Each model call returns an
 * Observable of NetResponse, and list results reach the view wrapped in NetListExt.
 */
package com.zenvevel.news.videonews.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.PopularVideoE
import com.zenvevel.news.entity.QueryPopularVideoBody
import com.zenvevel.news.entity.QuerySimilarLectureBody
import com.zenvevel.news.entity.SimilarLectureEntity
import com.zenvevel.news.entity.SyncOrderBody
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface OrderSucceedContract {
    interface View : BaseView {
        fun setQueryPopularVideo(t: NetListExt<PopularVideoE>)
        fun setQueryAccountWithSubscribedSuc(netListExt: NetListExt<AuthorShowE>)
        /**
         * These callbacks carry no data, which matches uploadStaffFan and delStaffFan, whose
         * responses are typed NetResponse<Any>.
         */
        fun focusCancel()
        fun focusSuccess()
        fun setMoreRecommendList(netListExt: NetListExt<SimilarLectureEntity>)
    }

    interface Model : IModel {
        fun queryPopularVideo(body: QueryPopularVideoBody): Observable<NetResponse<NetListExt<PopularVideoE>>>
        fun queryAccountWithSubscribed(body: HotWordBody): Observable<NetResponse<NetListExt<AuthorShowE>>>
        fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
        fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
        /**
         * syncOrder has no matching callback in this View, so its outcome is not reported through
         * it.
         */
        fun syncOrder(body: SyncOrderBody): Observable<NetResponse<Any>>
        fun querySimilarLecture(body: QuerySimilarLectureBody): Observable<NetResponse<NetListExt<SimilarLectureEntity>>>
    }
}
