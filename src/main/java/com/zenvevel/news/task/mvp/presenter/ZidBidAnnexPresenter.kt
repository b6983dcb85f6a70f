/*
 * Loads the attachment list of one project for a fragment and passes it to the view.
 * getProjectAnnex runs the model call through RxUtils.load with loading turned on. It then calls
 * updateAnnexList with the loaded list, or with an empty one if the request fails.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.ProjectAnnex
import com.zenvevel.news.task.mvp.contract.ZidBidAnnexContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ZidBidAnnexPresenter @Inject constructor(model: ZidBidAnnexContract.Model, rootView: ZidBidAnnexContract.View) :
    BasePresenter<ZidBidAnnexContract.Model, ZidBidAnnexContract.View>(model, rootView) {
    /**
     * Given to the subscriber, though the onError below does not pass errors to it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    fun getProjectAnnex(id: String) {
        mModel.getAnnexList(id)
            .compose(RxUtils.load(mRootView, this, true))
            .subscribe(object : ErrorHandleSubscriber<List<ProjectAnnex>>(mErrorHandler) {
                override fun onNext(t: List<ProjectAnnex>) {
                    mRootView.updateAnnexList(t)
                }

                // Replaces the default handling, so the failure never reaches mErrorHandler and
                // the view is called back with an empty list instead.
                override fun onError(t: Throwable) {
                    mRootView.updateAnnexList(emptyList())
                }
            })
    }
}
