/*
 * Loads a page of honor entries: queryList forwards its three arguments in order to the model,
 * runs the stream through RxUtils.load, and passes each typed page to the view.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.HonorInfoListDetailE
import com.zenvevel.news.task.mvp.contract.ComHonorListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ComHonorListPresenter @Inject constructor(
    model: ComHonorListContract.Model,
    rootView: ComHonorListContract.View
) : BasePresenter<ComHonorListContract.Model, ComHonorListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    fun queryList(honor_params: String, id: String, page: String) {
        // The view is cast to BaseListView for RxUtils.load, so the bound view must implement it
        // or this call throws ClassCastException.
        mModel.queryHonorInfoList(honor_params, id, page)
            .compose(RxUtils.load(mRootView as BaseListView, this))
            .subscribe(object : ErrorHandleSubscriber<DataListExt<List<HonorInfoListDetailE>>>(mErrorHandler) {
                // No onError override here, so failures go only through the base subscriber's
                // handling with mErrorHandler.
                override fun onNext(t: DataListExt<List<HonorInfoListDetailE>>) {
                    mRootView.setHonorInfoList(t)
                }

            })
    }
}
