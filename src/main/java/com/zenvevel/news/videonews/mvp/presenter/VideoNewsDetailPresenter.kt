/*
 * Activity-scoped presenter for the video news detail screen that adds no requests of its own; it
 * only receives the error handler, application and app manager by field injection after
 * construction.
 */
package com.zenvevel.news.videonews.mvp.presenter

import android.app.Application

import com.zenvevel.news.videonews.mvp.contract.VideoNewsDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class VideoNewsDetailPresenter @Inject constructor(model: VideoNewsDetailContract.Model, rootView: VideoNewsDetailContract.View) :
    BasePresenter<VideoNewsDetailContract.Model, VideoNewsDetailContract.View>(model, rootView) {
    /**
     * Lateinit, so any access before injection throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
