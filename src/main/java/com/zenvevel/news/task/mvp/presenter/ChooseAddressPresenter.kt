/*
 * Fetches area lists for an address chooser: queryArea asks the model for one area type, passes
 * the stream through RxUtils.load with the view and this presenter, and hands the list to the view
 * with the caller's level.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.FindAreaE
import com.zenvevel.news.task.mvp.contract.ChooseAddressContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class ChooseAddressPresenter @Inject constructor(model: ChooseAddressContract.Model, rootView: ChooseAddressContract.View) :
    BasePresenter<ChooseAddressContract.Model, ChooseAddressContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * uid defaults to "1" and goes first to findArea; lv is never sent to the model and only
     * returns to the view with the result.
     */
    fun queryArea(
        type: String,
        lv: Int,
        uid: String = "1"
    ) {
        mModel.findArea(uid, type)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object :
                ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(result: Any?) {
                    mRootView.setArea(result as MutableList<FindAreaE>, lv)
                }

                override fun onError(t: Throwable) {
                    val handler: Any = mErrorHandler
                    // Only a handler that is also an ErrorHandlerFactory handles the error here;
                    // otherwise the base subscriber's handling runs.
                    if (handler is ErrorHandlerFactory) {
                        handler.handleError(t)
                    } else {
                        super.onError(t)
                    }
                }
            })
    }
}
