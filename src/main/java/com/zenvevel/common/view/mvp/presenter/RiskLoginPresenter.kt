/*
 * Fetches announcements for the view. queryNotify builds a request stamped with the current local
 * time and runs it through the RxUtils load transformer. It then passes the first returned item to
 * setNotify. Errors go to the injected handler, or to its factory method when it implements
 * ErrorHandlerFactory.
 */
package com.zenvevel.common.view.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.view.mvp.contract.RiskLoginContract
import com.zenvevel.common.view.request.RNotifyAnnounce
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@ActivityScope
class RiskLoginPresenter @Inject constructor(model: RiskLoginContract.Model, rootView: RiskLoginContract.View) :
    BasePresenter<RiskLoginContract.Model, RiskLoginContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryNotify() {
        // The pattern uses a 24-hour clock, so a moment at 3:05:09 PM has the time part 15:05:09.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
        val r = RNotifyAnnounce(announce_now = now, announce_status = 1)
        mModel.queryNotify(r).compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any?>(mErrorHandler) {
                override fun onNext(t: Any?) {
                    // Throws ClassCastException if the emission is not a NetListExt.
                    val ext = t as NetListExt<*>
                    // A null or empty result leaves the view untouched; otherwise only the first
                    // element is shown, cast to NotifyAnnounceE.
                    ext.result.takeIf { !it.isNullOrEmpty() }?.run {
                    mRootView.setNotify(get(0) as NotifyAnnounceE)
                } }

                override fun onError(t: Throwable) {
                    if ((mErrorHandler as Any) is ErrorHandlerFactory) {
                        (mErrorHandler as Any as ErrorHandlerFactory).handleError(t)
                    } else {
                        super.onError(t)
                    }
                }
            })
    }
}
