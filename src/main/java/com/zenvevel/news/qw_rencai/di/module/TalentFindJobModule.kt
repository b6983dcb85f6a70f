/*
 * Provides TalentFindJobContract's view from the constructor, its model under the contract
 * interface, and a new TalentAdapterFindJob. All three are FragmentScope, so a component hands out
 * one instance of each.
 */
package com.zenvevel.news.qw_rencai.di.module

import com.zenvevel.news.qw_rencai.mvp.contract.TalentFindJobContract
import com.zenvevel.news.qw_rencai.mvp.model.TalentFindJobModel
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterFindJob
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建TalentFindJobModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentFindJobModule(private val view: TalentFindJobContract.View) {
    @FragmentScope
    @Provides
    fun provideTalentFindJobView(): TalentFindJobContract.View = view

    @FragmentScope
    @Provides
    fun provideTalentFindJobModel(model: TalentFindJobModel): TalentFindJobContract.Model = model

    @FragmentScope
    @Provides
    fun provideAdapter(): TalentAdapterFindJob = TalentAdapterFindJob()
}
