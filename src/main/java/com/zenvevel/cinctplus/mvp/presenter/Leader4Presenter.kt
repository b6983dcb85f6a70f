/*
 * Leader4 presenter: Dagger supplies the bound model and view, which it passes to BasePresenter;
 * it adds no logic of its own.
 */
package com.zenvevel.cinctplus.mvp.presenter

import com.zenvevel.cinctplus.mvp.contract.Leader4Contract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject

@FragmentScope
class Leader4Presenter @Inject constructor(model: Leader4Contract.Model, rootView: Leader4Contract.View) :
        BasePresenter<Leader4Contract.Model, Leader4Contract.View>(model, rootView)
