/*
 * Wires the my-enterprise activity for Dagger: the view passed at construction,
 * TalentMyEnterpriseModel as the contract model, and one TalentAdapterStaff list adapter, all
 * ActivityScope.
 */
package com.zenvevel.news.qw_rencai.di.module

import com.zenvevel.news.qw_rencai.mvp.contract.TalentMyEnterpriseContract
import com.zenvevel.news.qw_rencai.mvp.model.TalentMyEnterpriseModel
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterStaff
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建TalentMyEnterpriseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentMyEnterpriseModule(private val view: TalentMyEnterpriseContract.View) {
    @ActivityScope
    @Provides
    fun provideTalentMyEnterpriseView(): TalentMyEnterpriseContract.View = view

    @ActivityScope
    @Provides
    fun provideTalentMyEnterpriseModel(model: TalentMyEnterpriseModel): TalentMyEnterpriseContract.Model = model

    /**
     * Being scoped, the adapter is created once per component, and every injection of it shares
     * that instance.
     */
    @ActivityScope
    @Provides
    fun provideAdapter(): TalentAdapterStaff = TalentAdapterStaff()
}
