/*
 * Dagger component in activity scope. It joins AppComponent's bindings with IntellIgenceModule and
 * injects the resulting dependencies into an IntellIgenceActivity instance.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.IntellIgenceModule
import com.zenvevel.news.main.mvp.ui.activity.IntellIgenceActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(IntellIgenceModule::class))
interface IntellIgenceComponent {
    fun inject(activity: IntellIgenceActivity)
}
