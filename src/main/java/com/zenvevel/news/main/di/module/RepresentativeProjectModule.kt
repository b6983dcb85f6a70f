/*
 * Supplies the representative project fragment's view, its model under the contract type, and
 * three list adapters. Every provider is @FragmentScope, so one component creates each value once
 * and hands the same object to every injection point.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.RepresentativeProjectContract
import com.zenvevel.news.main.mvp.model.RepresentativeProjectModel
import com.zenvevel.news.main.mvp.ui.adapter.AdapterCpyTunnel
import com.zenvevel.news.main.mvp.ui.adapter.AdapterRepresentativeProject
import com.zenvevel.news.main.mvp.ui.adapter.AdapterTnlPurchase
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建RepresentativeProjectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class RepresentativeProjectModule(private val view: RepresentativeProjectContract.View) {
    @FragmentScope
    @Provides
    fun provideRepresentativeProjectView(): RepresentativeProjectContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideRepresentativeProjectModel(model: RepresentativeProjectModel): RepresentativeProjectContract.Model {
        // Dagger builds RepresentativeProjectModel and passes it in; this method only narrows it
        // to the contract interface.
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapterRepresentativeProject(): AdapterRepresentativeProject {
        // Each of the three adapters is built with a no-argument constructor, and none depends on
        // the view or the model, so they can be injected in any order.
        return AdapterRepresentativeProject()
    }

    @FragmentScope
    @Provides
    fun provideAdapterCpyTunnel(): AdapterCpyTunnel {
        return AdapterCpyTunnel()
    }

    @FragmentScope
    @Provides
    fun provideAdapterTnlPurchase(): AdapterTnlPurchase {
        return AdapterTnlPurchase()
    }
}
