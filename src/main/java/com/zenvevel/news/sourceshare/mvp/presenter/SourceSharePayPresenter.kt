/*
 * Drives a payment screen for one contribution: fetching its detail, creating an order for it and
 * loading ranking grade data. Each method sends a request through the model and wraps it with
 * RxUtils.load for the activity-scoped view cast to BaseView. It then maps the response to its
 * payload and passes the result to a view callback. In all three methods, errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.zenvevel.news.sourceshare.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.UploadVipCtrbtOrderR
import com.zenvevel.news.sourceshare.mvp.contract.SourceSharePayContract
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.zenvevel.common.util.RxUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SourceSharePayPresenter @Inject constructor(model: SourceSharePayContract.Model, rootView: SourceSharePayContract.View)
    : BasePresenter<SourceSharePayContract.Model, SourceSharePayContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(r: QueryVipContributePriceR) {
        val view = mRootView
        // NetAnyFunc maps the reply to a single QueryVipContributePrice rather than a list.
        mModel.queryVipPurchasedContribute(r).compose(RxUtils.load(mRootView as BaseView, this)).map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<QueryVipContributePrice>(mErrorHandler) {
                    override fun onNext(t: QueryVipContributePrice) {
                        view.updateDetail(t)
                    }
                })
    }

    fun createOrder(r: UploadVipCtrbtOrderR) {
        // The reply is mapped to an OrderLectureEntity for addOrderSuc. mRootView is read when the
        // reply arrives, not captured at call time as in getDetail.
        mModel.uploadVipCtrbtOrder(r).compose(RxUtils.load(mRootView as BaseView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<OrderLectureEntity>(mErrorHandler) {
                    override fun onNext(t: OrderLectureEntity) {
                        mRootView.addOrderSuc(t)
                    }
                })
    }

    fun querySelfData(body: RRanking) {
        // The grade list is copied into a mutable list before setSelfData, so the view can change
        // it without touching the mapped result.
        mModel.queryGradeList(body).compose(RxUtils.load(mRootView as BaseView, this)).map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<RankingE>>(mErrorHandler) {
                    override fun onNext(t: List<RankingE>) {
                        mRootView.setSelfData(t.toMutableList())
                    }
                })
    }
}
