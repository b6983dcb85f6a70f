/*
 * Dagger component at activity scope that injects a LaunchActivity, combining LaunchModule's
 * bindings with the provision methods that AppComponent exposes.
 */
package com.zenvevel.cinctplus.di.component

import com.zenvevel.cinctplus.di.module.LaunchModule
import com.zenvevel.cinctplus.mvp.ui.activity.LaunchActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(LaunchModule::class), dependencies = arrayOf(AppComponent::class))
interface LaunchComponent {
    fun inject(activity: LaunchActivity)
}
