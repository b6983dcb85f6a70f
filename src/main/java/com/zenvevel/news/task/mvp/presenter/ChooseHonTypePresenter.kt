/*
 * Fetches honor types for a chooser view: queryHonor requests them from the model, optionally for
 * one id, routes the stream through RxUtils.load with the view and this presenter, and gives the
 * list to the view with the caller's level.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.HonorTypeE
import com.zenvevel.news.task.mvp.contract.ChooseHonTypeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class ChooseHonTypePresenter @Inject constructor(model: ChooseHonTypeContract.Model, rootView: ChooseHonTypeContract.View) :
    BasePresenter<ChooseHonTypeContract.Model, ChooseHonTypeContract.View>(model, rootView) {
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager


    /**
     * id defaults to null and is passed to queryHonorType as is; lv stays local and is handed to
     * setHonorType first, before the list.
     */
    fun queryHonor(lv: Int, id: String? = null) {
        mModel.queryHonorType(id)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(result: Any?) {
                    // The cast checks only that the item is a list, not its element type.
                    mRootView.setHonorType(lv, result as MutableList<HonorTypeE>)
                }

                override fun onError(t: Throwable) {
                    val handler: Any = mErrorHandler
                    if(handler is ErrorHandlerFactory){
                         handler.handleError(t)
                    }else{
                        super.onError(t)
                    }
                }
            })
    }
}
