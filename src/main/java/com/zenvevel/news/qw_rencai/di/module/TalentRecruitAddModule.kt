/*
 * Wires the recruit-add activity for Dagger: the view fixed in the constructor,
 * TalentRecruitAddModel as the contract model, and a TalentAdapterWelfareChoose adapter, each
 * ActivityScope.
 */
package com.zenvevel.news.qw_rencai.di.module

import com.zenvevel.news.qw_rencai.mvp.contract.TalentRecruitAddContract
import com.zenvevel.news.qw_rencai.mvp.model.TalentRecruitAddModel
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterWelfareChoose
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建TalentRecruitAddModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentRecruitAddModule(private val view: TalentRecruitAddContract.View) {
    /**
     * Returns the instance given to the constructor, so the module must be built with the view
     * before the component is created.
     */
    @ActivityScope
    @Provides
    fun provideTalentRecruitAddView(): TalentRecruitAddContract.View = view

    @ActivityScope
    @Provides
    fun provideTalentRecruitAddModel(model: TalentRecruitAddModel): TalentRecruitAddContract.Model = model

    @ActivityScope
    @Provides
    fun provideAdapter(): TalentAdapterWelfareChoose = TalentAdapterWelfareChoose()
}
