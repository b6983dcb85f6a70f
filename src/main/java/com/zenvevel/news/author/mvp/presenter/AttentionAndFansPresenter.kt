/*
 * Presenter for the attention-and-fans screen, built by Dagger with its model and view and given
 * an error handler, Application and AppManager; it declares no methods of its own, so its
 * behaviour is what BasePresenter provides.
 */
package com.zenvevel.news.author.mvp.presenter

import android.app.Application

import com.zenvevel.news.author.mvp.contract.AttentionAndFansContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class AttentionAndFansPresenter
@Inject
constructor(model: AttentionAndFansContract.Model, rootView: AttentionAndFansContract.View)
    : BasePresenter<AttentionAndFansContract.Model, AttentionAndFansContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
