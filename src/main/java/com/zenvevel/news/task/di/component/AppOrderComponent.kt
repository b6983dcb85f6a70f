/*
 * Activity-scoped Dagger component joining AppComponent and AppOrderModule; inject fills an
 * AppOrderActivity's @Inject members.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.AppOrderModule
import com.zenvevel.news.task.mvp.ui.activity.AppOrderActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AppOrderModule::class])
interface AppOrderComponent {
    fun inject(activity: AppOrderActivity)
}
