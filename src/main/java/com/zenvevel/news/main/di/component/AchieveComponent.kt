/*
 * Dagger component in activity scope. It combines AppComponent's bindings with AchieveModule and
 * injects the resulting dependencies into an AchieveActivity.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.AchieveModule
import com.zenvevel.news.main.mvp.ui.activity.AchieveActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(AchieveModule::class))
interface AchieveComponent {
    fun inject(activity: AchieveActivity)
}
