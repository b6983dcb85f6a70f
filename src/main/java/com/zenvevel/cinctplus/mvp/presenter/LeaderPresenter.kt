/*
 * Presenter for the Leader contract that adds no logic beyond BasePresenter and only holds three
 * field-injected helpers.
 */
package com.zenvevel.cinctplus.mvp.presenter

import android.app.Application
import com.zenvevel.cinctplus.mvp.contract.LeaderContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class LeaderPresenter @Inject constructor(model: LeaderContract.Model, rootView: LeaderContract.View) :
        BasePresenter<LeaderContract.Model, LeaderContract.View>(model, rootView) {
    /**
     * These lateinit fields are filled by Dagger after construction, so reading them before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

}
