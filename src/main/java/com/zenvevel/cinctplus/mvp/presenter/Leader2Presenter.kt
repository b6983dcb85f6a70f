/*
 * Leader2 presenter: Dagger supplies the bound model and view, which it passes to BasePresenter;
 * it adds no logic of its own.
 */
package com.zenvevel.cinctplus.mvp.presenter

import com.zenvevel.cinctplus.mvp.contract.Leader2Contract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject

@FragmentScope
class Leader2Presenter @Inject constructor(model: Leader2Contract.Model, rootView: Leader2Contract.View) :
        BasePresenter<Leader2Contract.Model, Leader2Contract.View>(model, rootView)
