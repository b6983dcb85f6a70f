/*
 * Wires the job-wanted add activity for Dagger under ActivityScope: its view from the constructor,
 * TalentJobWantedAddModel as the contract model, and three separate list adapters for experience,
 * certification and performance entries.
 */
package com.zenvevel.news.qw_rencai.di.module

import com.zenvevel.news.qw_rencai.mvp.contract.TalentJobWantedAddContract
import com.zenvevel.news.qw_rencai.mvp.model.TalentJobWantedAddModel
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterExperienceAdd
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterCertificationAdd
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterPerformanceAdd
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建TalentJobWantedAddModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentJobWantedAddModule(private val view: TalentJobWantedAddContract.View) {
    @ActivityScope
    @Provides
    fun provideTalentJobWantedAddView(): TalentJobWantedAddContract.View = view

    @ActivityScope
    @Provides
    fun provideTalentJobWantedAddModel(model: TalentJobWantedAddModel): TalentJobWantedAddContract.Model = model

    /**
     * Each adapter has a distinct type, so Dagger tells the three apart by type alone without
     * qualifiers; ActivityScope keeps one instance of each per component.
     */
    @ActivityScope
    @Provides
    fun provideExperienceAdapter(): TalentAdapterExperienceAdd = TalentAdapterExperienceAdd()

    @ActivityScope
    @Provides
    fun provideCertificationAdapter(): TalentAdapterCertificationAdd = TalentAdapterCertificationAdd()

    @ActivityScope
    @Provides
    fun providePerformanceAdapter(): TalentAdapterPerformanceAdd = TalentAdapterPerformanceAdd()
}
