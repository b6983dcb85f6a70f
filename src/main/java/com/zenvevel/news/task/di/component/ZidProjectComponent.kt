/*
 * Dagger component that injects ZidProjectActivity using ZidProjectModule and AppComponent; each
 * newly built component yields its own activity-scoped instances.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ZidProjectModule
import com.zenvevel.news.task.mvp.ui.activity.ZidProjectActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [ZidProjectModule::class], dependencies = [AppComponent::class])
interface ZidProjectComponent {
    fun inject(activity: ZidProjectActivity)
}
