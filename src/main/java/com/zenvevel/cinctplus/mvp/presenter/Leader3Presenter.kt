/*
 * Leader3 presenter: Dagger supplies the bound model and view, which it passes to BasePresenter;
 * it adds no logic of its own.
 */
package com.zenvevel.cinctplus.mvp.presenter

import com.zenvevel.cinctplus.mvp.contract.Leader3Contract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject

@FragmentScope
class Leader3Presenter @Inject constructor(model: Leader3Contract.Model, rootView: Leader3Contract.View) :
        BasePresenter<Leader3Contract.Model, Leader3Contract.View>(model, rootView)
