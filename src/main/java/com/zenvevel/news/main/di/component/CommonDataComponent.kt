/*
 * Dagger component in activity scope. It joins AppComponent's bindings with CommonDataModule and
 * injects the resulting dependencies into a CommonDataActivity instance.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.CommonDataModule
import com.zenvevel.news.main.mvp.ui.activity.CommonDataActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CommonDataModule::class))
interface CommonDataComponent {
    fun inject(activity: CommonDataActivity)
}
