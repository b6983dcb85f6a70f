/*
 * A presenter with no methods of its own: it only holds the model and view given to BasePresenter
 * plus three injected fields, so it issues no requests.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.news.task.mvp.contract.JudicialRiskContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class JudicialRiskPresenter @Inject constructor(model: JudicialRiskContract.Model, rootView: JudicialRiskContract.View) :
    BasePresenter<JudicialRiskContract.Model, JudicialRiskContract.View>(model, rootView) {
    /**
     * Filled by field injection after construction; reading it earlier throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


}
