/*
 * Fragment presenter with two independent queries: purchased lectures filtered by a define id and
 * search text, and the lecture definitions used for creation. Both run through RxUtils.load with
 * the view and this presenter, route errors to mErrorHandler and report success through separate
 * view callbacks, so the two calls can be made in either order.
 */
package com.zenvevel.news.report.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.QueryLectureDefineBody
import com.zenvevel.news.entity.QueryLectureDefineE
import com.zenvevel.news.entity.QueryPurchasedLectureBody
import com.zenvevel.news.entity.QueryPurchasedLectureE
import com.zenvevel.news.report.mvp.contract.OrderReportContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class OrderReportPresenter @Inject constructor(model: OrderReportContract.Model, rootView: OrderReportContract.View) :
    BasePresenter<OrderReportContract.Model, OrderReportContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Defaults of 0 and an empty search send the least-filtered body; for example,
     * queryPurchasedLecture(search = "x") keeps the id at 0.
     */
    fun queryPurchasedLecture(lectureDefineIdUnion: Int = 0, search: String = "") {
        mModel.queryPurchasedLecture(
            QueryPurchasedLectureBody(
                lectureDefineIdUnion,
                search
            )
        )
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryPurchasedLectureE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<QueryPurchasedLectureE>) {
                    mRootView.setQueryPurchasedLectureSuc(t)
                }
            })
    }
    fun queryCreationLectureDefine() {
        // Takes no arguments and always sends the fixed value 1 in the body, so every call asks
        // for the same definitions.
        mModel.queryCreationLectureDefine(
            QueryLectureDefineBody(1)
        )
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryLectureDefineE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<QueryLectureDefineE>) {
                    mRootView.setQueryCreationLectureDefineSuc(t)
                }
            })
    }
}
