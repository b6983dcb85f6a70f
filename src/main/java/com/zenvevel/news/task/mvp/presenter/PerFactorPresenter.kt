/*
 * Sends one PerFactor with an id to the model and, on success, writes the returned keys back into
 * that same PerFactor object. The caller can ask for the screen to close after the upload
 * succeeds, and errors go to the injected RxErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.task.entity.PerFactor
import com.zenvevel.news.task.mvp.contract.PerFactorContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PerFactorPresenter @Inject constructor(model: PerFactorContract.Model, rootView: PerFactorContract.View)
    : BasePresenter<PerFactorContract.Model, PerFactorContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * needFinish defaults to false, so the screen stays open unless the caller asks for it to
     * close.
     */
    fun uploadOneData(data: PerFactor, id: Int, needFinish: Boolean = false) {
        mModel.getCompanyList(data, id)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<FactorE>(mErrorHandler) {
                    override fun onNext(t: FactorE) {
                        // Changes the caller's data object asynchronously, after uploadOneData has
                        // already returned. The keys are set before finishAc runs, so they are
                        // already in place when the screen closes.
                        data.keys = t.keys
                        if (needFinish) mRootView.finishAc()
                    }

                    // Failures are passed on to mErrorHandler, which reports them to the user.
                    // The screen does not finish.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
    }
}
