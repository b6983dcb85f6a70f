/*
 * Wires the worker-detail activity for Dagger under ActivityScope: the view from the constructor,
 * TalentWorkerDetailModel as the contract model, and two adapters, one for certificates and one
 * for experience.
 */
package com.zenvevel.news.qw_rencai.di.module

import com.zenvevel.news.qw_rencai.mvp.contract.TalentWorkerDetailContract
import com.zenvevel.news.qw_rencai.mvp.model.TalentWorkerDetailModel
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterCertificate
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterExperience
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建TalentWorkerDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentWorkerDetailModule(private val view: TalentWorkerDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideTalentWorkerDetailView(): TalentWorkerDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideTalentWorkerDetailModel(model: TalentWorkerDetailModel): TalentWorkerDetailContract.Model = model

    /**
     * The two adapters differ in type, so each injection site gets its adapter by declared type;
     * each is created once per component.
     */
    @ActivityScope
    @Provides
    fun provideCertificateAdapter(): TalentAdapterCertificate = TalentAdapterCertificate()

    @ActivityScope
    @Provides
    fun provideExperienceAdapter(): TalentAdapterExperience = TalentAdapterExperience()
}
