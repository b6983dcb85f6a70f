/*
 * Presenter for the add screen. It loads the contribution type list into the view and uploads a
 * new contribution by first resolving a file name from a local path, then sending a copy of the
 * request that carries it. Results and errors reach the view through TypeSubscriber and
 * AddSubscriber.
 */
package com.zenvevel.news.sourceshare.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.sourceshare.UploadVipContributeR
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SourceShareAddPresenter @Inject
constructor(model: SourceShareAddContract.Model, rootView: SourceShareAddContract.View) :
BasePresenter<SourceShareAddContract.Model, SourceShareAddContract.View>(model, rootView) {
    // Set by injection after construction, so reading any of these fields before injection throws.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getType() {
        mModel.queryVipContributeTypeList()
                .compose(RxUtils.load(mRootView, this, true))
                .map(NetListExtFunc())
                .subscribe(TypeSubscriber(mErrorHandler, mErrorHandler, mRootView))
    }

    fun add(r: UploadVipContributeR, filePath: String) {
        // If getFileName returns null, the chain is never built or subscribed, so nothing is
        // uploaded and addSuc is not called.
        RxUtils.getFileName(mApplication, filePath, "Vip")?.flatMap {
            mModel.uploadVipContribute(r.copy(file = it.first))
        }?.compose(RxUtils.load(mRootView, this))
                ?.subscribe(AddSubscriber(mErrorHandler, mErrorHandler) { mRootView.addSuc() })
    }
}
