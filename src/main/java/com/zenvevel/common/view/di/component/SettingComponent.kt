/*
 * Dagger component for the settings screen: within activity scope it joins AppComponent's bindings
 * with SettingModule's and injects a SettingActivity.
 */
package com.zenvevel.common.view.di.component

import com.zenvevel.common.view.di.module.SettingModule
import com.zenvevel.common.view.mvp.ui.activity.SettingActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(SettingModule::class), dependencies = arrayOf(AppComponent::class))
interface SettingComponent {
    fun inject(activity: SettingActivity)
}
