/*
 * Declares the order and payment screen contract, with a paged account-order list and deletion of
 * normal and VIP orders. It also covers cancelling orders, three upload calls that each return
 * order-lecture results, and coupon-usage and grade-list queries. Each Model call returns an
 * Observable of NetResponse, and whatever subscribes reports to the View.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.coupon.CouponUsageList
import com.zenvevel.news.coupon.CouponUsageListR
import com.zenvevel.news.entity.AccountOrderEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.OrderNum
import com.zenvevel.news.entity.UploadOrderApplicationBody
import com.zenvevel.news.entity.UploadOrderDesignBody
import com.zenvevel.news.personalcenter.request.RDel
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface OrderPayContract {

    interface View : BaseListView {
        fun setListData(netListExt: NetListExt<AccountOrderEntity>)
        /**
         * Both delete callbacks get the list position so the View can drop that one row instead of
         * reloading the list.
         */
        fun delSuccess(position: Int)
        fun delVipSuccess(pos: Int)
        fun cancelSuccess(position: Int)
        /**
         * The upload calls return a NetListExt of OrderLectureEntity, but this callback takes a
         * single entity, so the caller must pick one out of the list. lectureDefineId defaults to
         * 0 when a caller omits it, and implementations cannot declare their own default.
         */
        fun uploadSuccess(orderLectureEntity: OrderLectureEntity, orderProjectName: String,
                          onlinePaymentPrice: String, originPrice: String, fromType: Int, lectureDefineId: Int = 0)
    }

    interface Model : IModel {
        /**
         * Filters by orderOnlineStatus and asks for one page, so every page number means a
         * separate request.
         */
        fun queryAccountOrder(orderOnlineStatus: Int, page: Int): Observable<NetResponse<NetListExt<AccountOrderEntity>>>
        fun accountDeleteOrder(orderNum: OrderNum): Observable<NetResponse<Any>>
        /**
         * Unlike accountDeleteOrder, which sends an OrderNum and gets Any back, VIP deletion sends
         * an RDel body and gets a NetListExt back.
         */
        fun delVipOrder(body: RDel): Observable<NetResponse<NetListExt<Any>>>
        fun cancelOrder(orderNum: String): Observable<NetResponse<Any>>
        fun uploadOrderLecture(articleId: Int): Observable<NetResponse<NetListExt<OrderLectureEntity>>>
        fun uploadOrderApplication(body: UploadOrderApplicationBody): Observable<NetResponse<NetListExt<OrderLectureEntity>>>
        fun uploadOrderDesign(uploadOrderDesignBody: UploadOrderDesignBody): Observable<NetResponse<NetListExt<OrderLectureEntity>>>
        fun queryVipCouponUsageList(r: CouponUsageListR):Observable<NetResponse<NetListExt<CouponUsageList>>>
        fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>>
    }

}
