/*
 * Fragment-scoped Dagger bindings for ZhouBian: the constructor's view is provided as the contract
 * View, and an injected ZhouBianModel as the contract Model.
 */
package com.zenvevel.news.qw_zhoubian.di.module

import com.zenvevel.news.qw_zhoubian.mvp.contract.ZhouBianContract
import com.zenvevel.news.qw_zhoubian.mvp.model.ZhouBianModel
import com.zenvevel.news.qw_zhoubian.mvp.ui.adapter.AdapterZhouBian
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class ZhouBianModule(private val view: ZhouBianContract.View) {

    @FragmentScope
    @Provides
    fun provideZhouBianView(): ZhouBianContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideZhouBianModel(model: ZhouBianModel): ZhouBianContract.Model {
        return model
    }

    /**
     * Because of the scope, one AdapterZhouBian is built per component and shared by every
     * injection site in the fragment.
     */
    @FragmentScope
    @Provides
    fun provideAdapter(): AdapterZhouBian {
        return AdapterZhouBian()
    }
}
