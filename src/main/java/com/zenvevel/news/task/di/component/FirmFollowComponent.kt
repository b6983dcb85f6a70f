/*
 * Activity-scoped Dagger component for FirmFollowActivity; types AppComponent exposes through its
 * own methods, FirmFollowModule's providers and @Inject-constructed classes can reach the
 * activity.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.FirmFollowModule
import com.zenvevel.news.task.mvp.ui.activity.FirmFollowActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [FirmFollowModule::class])
interface FirmFollowComponent {
    fun inject(activity: FirmFollowActivity)
}
