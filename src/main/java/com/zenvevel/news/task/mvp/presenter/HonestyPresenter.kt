/*
 * Drives two lookups for the view: a search for unit names that match a key and a user id, and a
 * fetch of the area list. Both calls take the model's stream through RxUtils.load with the view
 * and this presenter. They then subscribe with an ErrorHandleSubscriber that passes the results to
 * the view as mutable lists. Each method first copies the injected mErrorHandler into a local and
 * uses that one object for both the subscriber and its onError check. So mErrorHandler must
 * already be injected before either method runs.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.extension.convertListFilterNull
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.widget.FindAreaInfoE
import com.zenvevel.news.task.mvp.contract.HonestyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class HonestyPresenter @Inject constructor(model: HonestyContract.Model, rootView: HonestyContract.View) :
    BasePresenter<HonestyContract.Model, HonestyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    //单位名称搜索
    fun getComName(key: String, uid: String, showLoading: Boolean = false) {
        val handler = mErrorHandler
        mModel.searchComName(key, uid)
            .compose(RxUtils.load(mRootView, this, showLoading))
            .map {
                // Turns the model's response into the List<String> the subscriber expects, using
                // each entry's company_name through convertListFilterNull.
                it.convertListFilterNull { it.company_name }
            }
            .subscribe(object : ErrorHandleSubscriber<List<String>>(handler) {
                override fun onNext(t: List<String>) {
                    // toMutableList gives the view a new list rather than the emitted one, so the
                    // view can change it without touching the stream's value.
                    mRootView.setComName(t.toMutableList())
                }

                // Route the error to the handler directly when it is itself a factory
                override fun onError(t: Throwable) {
                    val e: Any = handler
                    if (e is ErrorHandlerFactory) {
                        e.handleError(t)
                    } else {
                        super.onError(t)
                    }
                }
            })
    }

    fun queryArea() {
        val handler = mErrorHandler
        mModel.findArea()
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<List<FindAreaInfoE>>(handler) {
                override fun onNext(t: List<FindAreaInfoE>) {
                    // The view likewise gets a fresh mutable copy of the emitted areas.
                    mRootView.setArea(t.toMutableList())
                }

                // Route the error to the handler directly when it is itself a factory
                override fun onError(t: Throwable) {
                    val e: Any = handler
                    if (e is ErrorHandlerFactory) {
                        e.handleError(t)
                    } else {
                        super.onError(t)
                    }
                }
            })
    }
}
