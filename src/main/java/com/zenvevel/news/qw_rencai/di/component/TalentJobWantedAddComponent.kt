/*
 * Activity-scoped Dagger graph for TalentJobWantedAddActivity, built from TalentJobWantedAddModule
 * and the bindings AppComponent exposes.
 */
package com.zenvevel.news.qw_rencai.di.component

import com.zenvevel.news.qw_rencai.di.module.TalentJobWantedAddModule
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentJobWantedAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(TalentJobWantedAddModule::class))
interface TalentJobWantedAddComponent {
    /**
     * Injects the activity's fields; anything not exposed by AppComponent must come from the
     * module.
     */
    fun inject(activity: TalentJobWantedAddActivity)
}
