/*
 * Describes the pay screen's MVP contract: the model fetches a contribution's detail, a grade list
 * from an RRanking body, and creates an order, each as an Observable; the view receives ranking
 * data, the detail and the created order.
 */
package com.zenvevel.news.sourceshare.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.UploadVipCtrbtOrderR
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SourceSharePayContract {
    interface View : BaseView {
        fun setSelfData(data: MutableList<RankingE>)
        fun updateDetail(detail: QueryVipContributePrice)
        /**
         * Gets a single OrderLectureEntity although uploadVipCtrbtOrder returns a list wrapper.
         */
        fun addOrderSuc(order: OrderLectureEntity)
    }

    interface Model : IModel {
        fun queryVipPurchasedContribute(r: QueryVipContributePriceR): Observable<NetResponse<NetListExt<QueryVipContributePrice>>>
        fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>>
        fun uploadVipCtrbtOrder(r: UploadVipCtrbtOrderR): Observable<NetResponse<NetListExt<OrderLectureEntity>>>
    }
}
