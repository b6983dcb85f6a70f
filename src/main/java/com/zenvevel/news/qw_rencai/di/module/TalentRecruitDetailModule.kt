/*
 * Wires the recruit-detail activity for Dagger: its view from the constructor,
 * TalentRecruitDetailModel as the contract model, and a TalentAdapterFindJob adapter, all
 * ActivityScope.
 */
package com.zenvevel.news.qw_rencai.di.module

import com.zenvevel.news.qw_rencai.mvp.contract.TalentRecruitDetailContract
import com.zenvevel.news.qw_rencai.mvp.model.TalentRecruitDetailModel
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterFindJob
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建TalentRecruitDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentRecruitDetailModule(private val view: TalentRecruitDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideTalentRecruitDetailView(): TalentRecruitDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideTalentRecruitDetailModel(model: TalentRecruitDetailModel): TalentRecruitDetailContract.Model = model

    /**
     * This screen takes the find-job adapter type rather than one of its own; scoping keeps a
     * single instance per component.
     */
    @ActivityScope
    @Provides
    fun provideAdapter(): TalentAdapterFindJob = TalentAdapterFindJob()
}
