/*
 * Activity-scoped Dagger bindings for MyCompany: the constructor's view becomes the contract View,
 * and an injected MyCompanyModel becomes the contract Model.
 */
package com.zenvevel.news.qw_zhoubian.di.module

import com.zenvevel.news.qw_zhoubian.mvp.contract.MyCompanyContract
import com.zenvevel.news.qw_zhoubian.mvp.model.MyCompanyModel
import com.zenvevel.news.qw_zhoubian.mvp.ui.adapter.AdapterMyCompany
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MyCompanyModule(private val view: MyCompanyContract.View) {

    @ActivityScope
    @Provides
    fun provideMyCompanyView(): MyCompanyContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMyCompanyModel(model: MyCompanyModel): MyCompanyContract.Model {
        return model
    }

    /**
     * The scope makes Dagger create this adapter once per component, so every injection site in
     * that activity gets the same AdapterMyCompany.
     */
    @ActivityScope
    @Provides
    fun provideAdapter(): AdapterMyCompany {
        return AdapterMyCompany()
    }
}
