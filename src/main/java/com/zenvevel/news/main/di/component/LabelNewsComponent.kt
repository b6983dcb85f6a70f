/*
 * Dagger component in activity scope. It combines AppComponent's bindings with LabelNewsModule and
 * injects the resulting dependencies into a LabelNewsActivity.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.LabelNewsModule
import com.zenvevel.news.main.mvp.ui.activity.LabelNewsActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(LabelNewsModule::class))
interface LabelNewsComponent {
    fun inject(activity: LabelNewsActivity)
}
