/*
 * Launch screen presenter: Dagger supplies the bound model and view, which it passes to
 * BasePresenter; it adds no logic of its own.
 */
package com.zenvevel.cinctplus.mvp.presenter

import com.zenvevel.cinctplus.mvp.contract.LaunchContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject

@ActivityScope
class LaunchPresenter @Inject constructor(model: LaunchContract.Model, rootView: LaunchContract.View) :
        BasePresenter<LaunchContract.Model, LaunchContract.View>(model, rootView)
