/*
 * Dagger component for TalentWorkerDetailActivity, combining TalentWorkerDetailModule with the
 * types AppComponent exposes, under activity scope.
 */
package com.zenvevel.news.qw_rencai.di.component

import com.zenvevel.news.qw_rencai.di.module.TalentWorkerDetailModule
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentWorkerDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(TalentWorkerDetailModule::class))
interface TalentWorkerDetailComponent {
    fun inject(activity: TalentWorkerDetailActivity)
}
