/*
 * Dagger component in activity scope. It joins AppComponent's bindings with MainDetailModule and
 * injects the resulting dependencies into a MainDetailActivity instance.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.MainDetailModule
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(MainDetailModule::class))
interface MainDetailComponent {
    fun inject(activity: MainDetailActivity)
}
