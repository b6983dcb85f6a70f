/*
 * Lets Dagger inject PerSonListActivity; the builder needs an AppComponent, and PerSonListModule
 * plus @Inject constructors cover the other bindings the activity requests.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.PerSonListModule
import com.zenvevel.news.task.mvp.ui.activity.PerSonListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PerSonListModule::class])
interface PerSonListComponent {
    fun inject(activity: PerSonListActivity)
}
