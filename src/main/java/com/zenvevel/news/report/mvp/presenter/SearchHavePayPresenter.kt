/*
 * Serves the purchased-items search screen. queryPurchasedLecture pages through purchased reports,
 * getSourceShare loads purchased resources for the view, and downCount reports a download without
 * touching the view. The first two compose with RxUtils.load and call back into the view.
 * downCount hands its result to DownCountSubscriber, which posts an EventBus message. Injected
 * fields must be set before any of these methods runs.
 */
package com.zenvevel.news.report.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.QueryPurchasedLectureBody
import com.zenvevel.news.entity.QueryPurchasedLectureE
import com.zenvevel.news.report.mvp.contract.SearchHavePayContract
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.QueryVipPurchasedContributeE
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@ActivityScope
class SearchHavePayPresenter @Inject constructor(model: SearchHavePayContract.Model, rootView: SearchHavePayContract.View) :
    BasePresenter<SearchHavePayContract.Model, SearchHavePayContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * @description 查询已购研报
     * @param page
     * @param mKeywords
     */
    fun queryPurchasedLecture(page:Int,mKeywords:String) {
        // The first body field is always 0 here, and only the keywords and page vary between
        // calls.
        mModel.queryPurchasedLecture(QueryPurchasedLectureBody(0,mKeywords,page))
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryPurchasedLectureE>>(mErrorHandler){
                    override fun onNext(t: NetListExt<QueryPurchasedLectureE>) {
                        mRootView.setQueryPurchasedLectureSuc(t)
                    }
                })
    }

    /**
     * @description 获取已购资源
     * @param r
     */
    fun getSourceShare(r : QueryVipContributePriceR) {
        // The view is captured when subscribing, not looked up on each result
        val view = mRootView
        mModel.queryVipPurchasedContribute(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // The model stream is typed Any, so each emission is cast to NetListExt of
                        // QueryVipPurchasedContributeE before it reaches the view.
                        view.updateSourceShareData(t as NetListExt<QueryVipPurchasedContributeE>)
                    }

                    override fun onError(t: Throwable) {
                        // If the injected handler is also an ErrorHandlerFactory, it handles the
                        // error directly. Otherwise the default ErrorHandleSubscriber path runs.
                        val handler: Any = mErrorHandler
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }

    /**
     * @description 下载预览数
     * @param id
     */
    fun downCount(id : Int) {
        // Each response goes through NetResponseFunc and RxUtils.io_main rather than RxUtils.load,
        // so neither the view nor this presenter is passed in. Success shows only through
        // DownCountSubscriber's event.
        mModel.downloadVipContribute(id)
                .map(NetResponseFunc())
                .compose(RxUtils.io_main())
                .subscribe(DownCountSubscriber(mErrorHandler, mErrorHandler))
    }
}
