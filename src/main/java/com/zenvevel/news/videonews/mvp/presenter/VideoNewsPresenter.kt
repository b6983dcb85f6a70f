/*
 * Fragment-scoped presenter for the video news fragment that defines no behaviour beyond
 * BasePresenter, holding only the injected error handler, application and app manager fields.
 */
package com.zenvevel.news.videonews.mvp.presenter

import android.app.Application

import com.zenvevel.news.videonews.mvp.contract.VideoNewsContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class VideoNewsPresenter @Inject constructor(model: VideoNewsContract.Model, rootView: VideoNewsContract.View) :
    BasePresenter<VideoNewsContract.Model, VideoNewsContract.View>(model, rootView) {
    /**
     * Lateinit; set by field injection after the constructor runs.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
