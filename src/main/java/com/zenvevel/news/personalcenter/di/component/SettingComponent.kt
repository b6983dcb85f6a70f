/*
 * Builds a Dagger graph for SettingActivity from SettingModule and the bindings AppComponent
 * exposes, keeping activity-scoped objects for one component instance.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.SettingModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.SettingActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [SettingModule::class], dependencies = [AppComponent::class])
interface SettingComponent {
    /**
     * Fills the activity's injectable members; call it before those members are read.
     */
    fun inject(activity: SettingActivity)
}
