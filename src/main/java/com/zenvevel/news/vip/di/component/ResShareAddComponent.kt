/*
 * Dagger component in activity scope for ResShareAddActivity, combining ResShareAddModule bindings
 * with provisions the AppComponent dependency exposes for injection.
 */
package com.zenvevel.news.vip.di.component

import com.zenvevel.news.vip.di.module.ResShareAddModule
import com.zenvevel.news.vip.mvp.ui.activity.ResShareAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ResShareAddModule::class))
interface ResShareAddComponent {
    fun inject(activity: ResShareAddActivity)
}
