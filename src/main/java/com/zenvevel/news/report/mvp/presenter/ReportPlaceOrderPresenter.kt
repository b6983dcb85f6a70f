/*
 * Drives the report order screen with two independent requests: one loads ranking data and one
 * submits a lecture order; each runs through the shared load transformer, unwraps the response and
 * passes the payload to the view.
 */
package com.zenvevel.news.report.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.ArticleIdUnion
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.report.mvp.contract.ReportPlaceOrderContract
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ReportPlaceOrderPresenter @Inject constructor(model: ReportPlaceOrderContract.Model, rootView: ReportPlaceOrderContract.View) :
		BasePresenter<ReportPlaceOrderContract.Model, ReportPlaceOrderContract.View>(model, rootView) {
	@Inject
	lateinit var mErrorHandler: RxErrorHandler
	@Inject
	lateinit var mApplication: Application
	@Inject
	lateinit var mAppManager: AppManager

	fun querySelfData(body: RRanking) {
		mModel.queryGradeList(body)
				.compose(RxUtils.load(mRootView, this))
				.map(NetListExtFunc())
				.subscribe(object : ErrorHandleSubscriber<List<RankingE>>(mErrorHandler) {
					override fun onNext(t: List<RankingE>) {
						mRootView.setSelfData(t.toMutableList())
					}
				})
	}

	fun uploadOrderLecture(body: ArticleIdUnion) {
		mModel.uploadOrderLecture(body)
				.compose(RxUtils.load(mRootView, this))
				.map(NetAnyFunc())
				.subscribe(object : ErrorHandleSubscriber<OrderLectureEntity>(mErrorHandler) {
					override fun onNext(t: OrderLectureEntity) {
						mRootView.setPayData(t)
					}
				})
	}
}
