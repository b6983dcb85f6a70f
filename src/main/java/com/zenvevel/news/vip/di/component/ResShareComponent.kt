/*
 * Dagger component, activity scoped, that injects ResShareActivity using ResShareModule and the
 * bindings its AppComponent dependency exposes.
 */
package com.zenvevel.news.vip.di.component

import com.zenvevel.news.vip.di.module.ResShareModule
import com.zenvevel.news.vip.mvp.ui.activity.ResShareActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ResShareModule::class))
interface ResShareComponent {
    fun inject(activity: ResShareActivity)
}
