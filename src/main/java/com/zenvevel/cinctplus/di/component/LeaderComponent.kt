/*
 * Dagger component at activity scope that injects a LeaderActivity, combining LeaderModule's
 * bindings with the provision methods that AppComponent exposes.
 */
package com.zenvevel.cinctplus.di.component

import com.zenvevel.cinctplus.di.module.LeaderModule
import com.zenvevel.cinctplus.mvp.ui.activity.LeaderActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(LeaderModule::class), dependencies = arrayOf(AppComponent::class))
interface LeaderComponent {
    fun inject(activity: LeaderActivity)
}
