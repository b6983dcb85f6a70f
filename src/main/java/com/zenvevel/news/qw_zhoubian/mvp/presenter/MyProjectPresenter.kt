/*
 * Requests one page of projects for an activity-scoped view and passes the paged result to it.
 * getData asks the model for the given page and applies RxUtils.load with the view and this
 * presenter. It then subscribes with an ErrorHandleSubscriber built on the injected
 * RxErrorHandler. Each ListPageCount result goes to updateData. On failure the error reaches the
 * handler directly when it is an ErrorHandlerFactory, otherwise the subscriber's default onError.
 */
package com.zenvevel.news.qw_zhoubian.mvp.presenter

import com.zenvevel.news.qwcls.MyProject
import android.app.Application
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_zhoubian.mvp.contract.MyProjectContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@ActivityScope
class MyProjectPresenter
@Inject
constructor(model: MyProjectContract.Model, rootView: MyProjectContract.View) :
    BasePresenter<MyProjectContract.Model, MyProjectContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The page number goes to the model unchecked, and the presenter keeps no page state, so
    // callers must track which page comes next.
    fun getData(page: Int) {
        val observable = mModel.getMyProject(page)
                .compose(RxUtils.load(mRootView, this))
        val errorHandler = mErrorHandler
        val view = mRootView
        observable.subscribe(object : ErrorHandleSubscriber<ListPageCount<MyProject>>(errorHandler) {
                    override fun onNext(t: ListPageCount<MyProject>) {
                        view.updateData(t)
                    }

                    override fun onError(t: Throwable) {
                        // Hand the error straight to the handler when it can process it itself
                        val handler: Any = errorHandler
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }
}
