/*
 * Wires the find-team fragment for Dagger: the view handed to the constructor, TalentFindTeamModel
 * exposed as the contract model, and a TalentAdapterFindTeam list adapter.
 */
package com.zenvevel.news.qw_rencai.di.module

import com.zenvevel.news.qw_rencai.mvp.contract.TalentFindTeamContract
import com.zenvevel.news.qw_rencai.mvp.model.TalentFindTeamModel
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterFindTeam
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建TalentFindTeamModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentFindTeamModule(private val view: TalentFindTeamContract.View) {
    @FragmentScope
    @Provides
    fun provideTalentFindTeamView(): TalentFindTeamContract.View = view

    @FragmentScope
    @Provides
    fun provideTalentFindTeamModel(model: TalentFindTeamModel): TalentFindTeamContract.Model = model

    /**
     * FragmentScope caches this adapter, so one component builds it once and every injection of it
     * shares that instance.
     */
    @FragmentScope
    @Provides
    fun provideAdapter(): TalentAdapterFindTeam = TalentAdapterFindTeam()
}
