/*
 * Loads keyword suggestions for a typed project name and the industry list from the model and
 * hands each result to the view. Both requests go through RxUtils.load with the view and this
 * presenter before subscribing with the injected error handler. Keyword texts are trimmed, blank
 * entries dropped and duplicates removed before reaching the view. A failed keyword request still
 * reaches the view, as a null list tagged with the same name.
 */
package com.zenvevel.news.qw_genzong.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.qw_genzong.mvp.contract.TrackProjectNameContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@FragmentScope
class TrackProjectNamePresenter @Inject constructor(model: TrackProjectNameContract.Model, rootView: TrackProjectNameContract.View) :
    BasePresenter<TrackProjectNameContract.Model, TrackProjectNameContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getKeyWord(name: String) {
        mModel.getKeyWord(name)
            .compose(RxUtils.load(mRootView, this))
            .map { them ->
                return@map them.filter { it.text.defaultValue("").trim().isNotBlank() }
                    .map { it.text.defaultValue("").trim() }.distinct()
            }
            .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {

                override fun onNext(t: List<String>) {
                    // The name is passed back with the list so the view can tell which query the
                    // suggestions answer.
                    mRootView.updateKeyWord(name, t)
                }

                // Overriding onError without calling super means keyword failures skip
                // mErrorHandler entirely; the view is told with a null list instead.
                override fun onError(t: Throwable) {
                    mRootView.updateKeyWord(name, null)
                }
            })
    }

    fun getIndustry() {
        mModel.getIndustry()
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                override fun onNext(t: List<String>) {
                    mRootView.setIndustrySuc(t)
                }

                // Unlike keywords, an industry failure never calls back into the view. The handler
                // is checked at runtime: if it is an ErrorHandlerFactory the error goes straight
                // to handleError, otherwise the subscriber's default handling runs.
                override fun onError(t: Throwable) {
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
