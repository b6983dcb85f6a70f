/*
 * Dagger graph for TalentRecruitDetailActivity; from the parent only types AppComponent exposes
 * are visible, the rest come from TalentRecruitDetailModule.
 */
package com.zenvevel.news.qw_rencai.di.component

import com.zenvevel.news.qw_rencai.di.module.TalentRecruitDetailModule
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentRecruitDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(TalentRecruitDetailModule::class))
interface TalentRecruitDetailComponent {
    /**
     * Fills TalentRecruitDetailActivity's injected members.
     */
    fun inject(activity: TalentRecruitDetailActivity)
}
