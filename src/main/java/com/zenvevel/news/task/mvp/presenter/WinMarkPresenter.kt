/*
 * Looks up company names for a key and uid through the model and hands them to the view.
 * getComName runs the model's Observable through RxUtils.load with the view and this presenter. It
 * then maps each returned item to its company_name and delivers the list to setComName. Errors go
 * to the injected error handler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.extension.convertListFilterNull
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.mvp.contract.WinMarkContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class WinMarkPresenter @Inject
constructor(model: WinMarkContract.Model, rootView: WinMarkContract.View) :
    BasePresenter<WinMarkContract.Model, WinMarkContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // showLoading defaults to false and is only forwarded to RxUtils.load.
    fun getComName(key: String, uid: String, showLoading: Boolean = false) {
        // Held as Any so that onError can test it against ErrorHandlerFactory.
        val handler: Any = mErrorHandler
        mModel.searchComName(key, uid)
            .compose(RxUtils.load(mRootView, this, showLoading))
            .map { it.convertListFilterNull { item -> item.company_name } }
            .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                override fun onNext(t: List<String>) {
                    mRootView.setComName(t)
                }

                // Uses the handler's own handleError when it is an ErrorHandlerFactory, and
                // otherwise falls back to the default ErrorHandleSubscriber handling.
                override fun onError(t: Throwable) {
                    if (handler is ErrorHandlerFactory) {
                        handler.handleError(t)
                    } else {
                        super.onError(t)
                    }
                }
            })
    }
}
