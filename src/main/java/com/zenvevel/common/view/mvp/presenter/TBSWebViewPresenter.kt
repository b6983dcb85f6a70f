/*
 * Presenter for the TBSWebViewContract screen that adds nothing to BasePresenter; Dagger builds it
 * per activity from the contract's Model and View.
 */
package com.zenvevel.common.view.mvp.presenter

import com.zenvevel.common.view.mvp.contract.TBSWebViewContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject

@ActivityScope
class TBSWebViewPresenter @Inject constructor(model: TBSWebViewContract.Model, rootView: TBSWebViewContract.View) :
    BasePresenter<TBSWebViewContract.Model, TBSWebViewContract.View>(model, rootView)
