/*
 * Activity-scoped component that injects TalentTeamDetailActivity using TalentTeamDetailModule and
 * the AppComponent dependency.
 */
package com.zenvevel.news.qw_rencai.di.component

import com.zenvevel.news.qw_rencai.di.module.TalentTeamDetailModule
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentTeamDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(TalentTeamDetailModule::class))
interface TalentTeamDetailComponent {
    /**
     * Members-injection entry point; the generated builder must receive an AppComponent before
     * this can be called.
     */
    fun inject(activity: TalentTeamDetailActivity)
}
