/*
 * Loads the single-page entries for a given type and hands them to the view's setData. The
 * presenter keeps no state between calls, so each call is an independent request.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.zenvevel.news.main.mvp.contract.HighEndContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class HighEndPresenter @Inject
constructor(model: HighEndContract.Model, rootView: HighEndContract.View) :
    BasePresenter<HighEndContract.Model, HighEndContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


// The type is passed to the model unchanged. Each call starts a new request, and an error goes to
// mErrorHandler instead of setData.
fun queryLonelyPageSingle(type:Int){
    mModel!!.queryLonelyPageSingle(type)
        .compose(RxUtils.load(mRootView,this))
        .subscribe(object :ErrorHandleSubscriber<NetListExt<LonelyPageSingleEntity>>(mErrorHandler!!){
            override fun onNext(t: NetListExt<LonelyPageSingleEntity>) {
                mRootView.setData(t)
            }
        })
}
}
