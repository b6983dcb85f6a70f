/*
 * Wires the team-performance fragment for Dagger: the view from the constructor,
 * TalentTeamPerformanceModel as the contract model, and a TalentAdapterTeamPerformance adapter,
 * each FragmentScope.
 */
package com.zenvevel.news.qw_rencai.di.module

import com.zenvevel.news.qw_rencai.mvp.contract.TalentTeamPerformanceContract
import com.zenvevel.news.qw_rencai.mvp.model.TalentTeamPerformanceModel
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterTeamPerformance
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建TalentTeamPerformanceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentTeamPerformanceModule(private val view: TalentTeamPerformanceContract.View) {
    @FragmentScope
    @Provides
    fun provideTalentTeamPerformanceView(): TalentTeamPerformanceContract.View = view

    @FragmentScope
    @Provides
    fun provideTalentTeamPerformanceModel(model: TalentTeamPerformanceModel): TalentTeamPerformanceContract.Model = model

    /**
     * FragmentScope caches the adapter once per component of that scope; a newly built component
     * gets a new adapter.
     */
    @FragmentScope
    @Provides
    fun provideAdapter(): TalentAdapterTeamPerformance = TalentAdapterTeamPerformance()
}
