/*
 * Leader1 presenter: Dagger supplies the bound model and view, which it passes to BasePresenter;
 * it adds no logic of its own.
 */
package com.zenvevel.cinctplus.mvp.presenter

import com.zenvevel.cinctplus.mvp.contract.Leader1Contract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject

@FragmentScope
class Leader1Presenter @Inject constructor(model: Leader1Contract.Model, rootView: Leader1Contract.View) :
        BasePresenter<Leader1Contract.Model, Leader1Contract.View>(model, rootView)
