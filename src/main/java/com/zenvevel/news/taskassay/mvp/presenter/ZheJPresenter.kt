/*
 * Fetches keys for one ZheJE record and writes them back onto that same record. uploadOneData
 * passes the model's getKeys stream through RxUtils.load with the view and this presenter, then
 * subscribes with an ErrorHandleSubscriber built on the injected RxErrorHandler. On success the
 * returned keys replace data.keys, and the view's finishWithData runs only when needFinish is set.
 */
package com.zenvevel.news.taskassay.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.taskassay.entity.ZheJE
import com.zenvevel.news.taskassay.mvp.contract.ZheJContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ZheJPresenter
@Inject
constructor(model: ZheJContract.Model, rootView: ZheJContract.View) : BasePresenter<ZheJContract.Model, ZheJContract.View>(model, rootView) {
    // These lateinit fields are filled by field injection after construction, so they are only
    // usable once injection has run.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The record is changed in place, so the caller's own object holds the new keys after onNext.
    // With needFinish false, the call only updates the record.
    fun uploadOneData(data: ZheJE, id: Int, needFinish: Boolean = false) {
        mModel.getKeys(data, id)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<FactorE>(mErrorHandler) {
                    // Failures are printed and then passed on to the handler's default error
                    // path; the view does not finish.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        super.onError(t)
                    }

                    override fun onNext(t: FactorE) {
                        data.keys = t.keys
                        if (needFinish)
                            mRootView.finishWithData()
                    }

                })
    }
}
