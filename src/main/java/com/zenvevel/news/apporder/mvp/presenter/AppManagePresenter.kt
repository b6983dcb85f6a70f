/*
 * Fetches the apps with app_status 1 from the model and passes the list to the view. The request
 * runs on an IO thread and passes through retry, load and list-mapping transformers before the
 * subscriber sees it. Any error or disposal first tells the view that loading failed, and only
 * then does the subscriber's own error routing run.
 */
package com.zenvevel.news.apporder.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.apporder.VipApp
import com.zenvevel.news.apporder.VipAppR
import com.zenvevel.news.apporder.mvp.contract.AppManageContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@ActivityScope
class AppManagePresenter @Inject constructor(model: AppManageContract.Model, rootView: AppManageContract.View)
    : BasePresenter<AppManageContract.Model, AppManageContract.View>(model, rootView) {
    /**
     * Injected after construction, so it must be set before getData runs, because the subscriber
     * receives it when the subscriber is created.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Takes no page argument, so every call sends the same query whatever paging state the caller
     * keeps.
     */
    fun getData() {
        // Captured once so that every callback below reports to the same view instance.
        val view = mRootView
        mModel.queryVipAppList(VipAppR(app_status = 1,
                page = -1, //默认-1，为了可以拿到所有数据
                page_size = 20))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.retry(2))
                .compose(RxUtils.loadOnce(view, this, false))
                .map(NetListExtFunc())
                .doOnDispose { view.loadListError() }
                .doOnError { view.loadListError() }
                .subscribe(object : ErrorHandleSubscriber<List<VipApp?>?>(mErrorHandler) {
                    override fun onNext(t: List<VipApp?>?) {
                        // The nullable list from the mapper is cast to the list type the view's
                        // updateData expects.
                        view.updateData(t as MutableList<VipApp>)
                    }

                    override fun onError(t: Throwable) {
                        // Let a factory-style handler take the error, otherwise fall back to the default handling
                        val handler: Any = mErrorHandler
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }

}
