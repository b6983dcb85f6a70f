/*
 * Fetches project details and a project snapshot for a fragment, as separate requests keyed by uid
 * and id. Both methods run the model's Observable through the two-argument RxUtils.load with the
 * view and this presenter. Each passes its single result to the matching view setter. The methods
 * share no state and can be called in any order.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.UrlE
import com.zenvevel.news.task.entity.WebInfoE
import com.zenvevel.news.task.mvp.contract.ZidBidContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ZidBidPresenter @Inject
constructor(model: ZidBidContract.Model, rootView: ZidBidContract.View) :
        BasePresenter<ZidBidContract.Model, ZidBidContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getProjectInfo(uid: String, id: String) {
        mModel.getProjectInfo(uid, id)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<WebInfoE>(mErrorHandler) {
                    override fun onNext(t: WebInfoE) {
                        mRootView.setProjectInfo(t)
                    }

                    // Only delegates to the default handling, so it behaves as if not overridden
                    // and the error still reaches mErrorHandler.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
    }

    // Has no onError override, so errors take the subscriber's default path through mErrorHandler.
    fun getProjectSnapshot(uid: String, id: String) {
        mModel.getProjectSnapshot(uid, id)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<UrlE>(mErrorHandler) {
                    override fun onNext(t: UrlE) {
                        mRootView.setProjectSnapshot(t)
                    }
                })
    }

}
