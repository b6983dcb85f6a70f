/*
 * Loads one single page by type and hands the result to the view. queryLonelyPageSingle passes the
 * type straight to the model, runs the stream through RxUtils.load with the view and this
 * presenter, and subscribes with an ErrorHandleSubscriber on mErrorHandler, so the view's setData
 * runs only on success. The injected fields must be set before the call.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.zenvevel.news.main.mvp.contract.SinglePageWebContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SinglePageWebPresenter @Inject constructor(model: SinglePageWebContract.Model, rootView: SinglePageWebContract.View) : BasePresenter<SinglePageWebContract.Model, SinglePageWebContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The type is passed on unchanged; no check on its value is made here.
     */
    fun queryLonelyPageSingle(type:Int) {
        mModel.queryLonelyPageSingle(type)
                .compose<NetListExt<LonelyPageSingleEntity>>(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<LonelyPageSingleEntity>>(mErrorHandler) {
                    override fun onNext(entity: NetListExt<LonelyPageSingleEntity>) {
                        mRootView.setData(entity)
                    }
                })
    }
}
