/*
 * Declares a fragment-scoped presenter that only receives its model, view, error handler,
 * application and app manager through injection; it defines no methods of its own, so its behavior
 * comes entirely from BasePresenter.
 */
package com.zenvevel.news.qw_rencai.mvp.presenter

import android.app.Application
import com.zenvevel.news.qw_rencai.mvp.contract.RenCaiContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class RenCaiPresenter @Inject constructor(model: RenCaiContract.Model, rootView: RenCaiContract.View) : BasePresenter<RenCaiContract.Model, RenCaiContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


}
