/*
 * Wires the find-worker fragment for Dagger: the view given at construction, TalentFindWorkerModel
 * exposed as the contract model, and a TalentAdapterFindWorker list adapter.
 */
package com.zenvevel.news.qw_rencai.di.module

import com.zenvevel.news.qw_rencai.mvp.contract.TalentFindWorkerContract
import com.zenvevel.news.qw_rencai.mvp.model.TalentFindWorkerModel
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterFindWorker
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建TalentFindWorkerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentFindWorkerModule(private val view: TalentFindWorkerContract.View) {
    @FragmentScope
    @Provides
    fun provideTalentFindWorkerView(): TalentFindWorkerContract.View = view

    /**
     * Dagger must itself be able to build TalentFindWorkerModel to fill this parameter; the method
     * only narrows it to the contract type.
     */
    @FragmentScope
    @Provides
    fun provideTalentFindWorkerModel(model: TalentFindWorkerModel): TalentFindWorkerContract.Model = model

    @FragmentScope
    @Provides
    fun provideAdapter(): TalentAdapterFindWorker = TalentAdapterFindWorker()
}
