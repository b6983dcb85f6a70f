/*
 * Loads worker listings and recruitment entries through the model and passes them to the view.
 * getData sends a WorkerR request to findWorkersList and hands each page to updateData.
 * getMyRecruit shows the first returned entry, or tells the view to delete it when the list is
 * null or empty. Both read the injected error handler at call time, so injection must be complete
 * before either runs.
 */
package com.zenvevel.news.qw_rencai.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_rencai.MyRecruit
import com.zenvevel.news.qw_rencai.Worker
import com.zenvevel.news.qw_rencai.WorkerR
import com.zenvevel.news.qw_rencai.mvp.contract.TalentFindWorkerContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

/**
 * 找工人 P
 */
@FragmentScope
class TalentFindWorkerPresenter @Inject constructor(model: TalentFindWorkerContract.Model, rootView: TalentFindWorkerContract.View) :
        BasePresenter<TalentFindWorkerContract.Model, TalentFindWorkerContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getData(r: WorkerR) {
        // The same handler instance is passed to the subscriber and reused in its onError.
        val handler = mErrorHandler
        // The view is taken when subscribing, not when the result arrives
        val view = mRootView
        mModel.findWorkersList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<ListPageCount<Worker>>(handler) {
                    override fun onNext(t: ListPageCount<Worker>) {
                        view.updateData(t)
                    }

                    override fun onError(t: Throwable) {
                        // Widened to Any for the runtime check: a handler that is an
                        // ErrorHandlerFactory gets the error, otherwise the base onError runs.
                        val errorHandler: Any = handler
                        if (errorHandler is ErrorHandlerFactory) errorHandler.handleError(t) else super.onError(t)
                    }
                })
    }

    fun getMyRecruit() {
        val handler = mErrorHandler
        mModel.getMyRecruit()
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<ListPageCount<MyRecruit>>(handler) {
                    override fun onNext(t: ListPageCount<MyRecruit>) {
                        // mRootView is read when onNext runs, not at subscription; for example,
                        // three entries show only the first, and zero entries call delMyRecruit.
                        val list = t.list
                        if (list != null && list.isNotEmpty()) mRootView.updateMyRecruit(list.first())
                        else mRootView.delMyRecruit()
                    }

                    override fun onError(t: Throwable) {
                        val errorHandler: Any = handler
                        if (errorHandler is ErrorHandlerFactory) errorHandler.handleError(t) else super.onError(t)
                    }
                })
    }
}
