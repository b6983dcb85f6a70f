/*
 * Gives HonestyListDetailActivity its dependencies: Dagger generates the implementation, resolving
 * requests from HonestyListDetailModule, @Inject constructors and the types AppComponent exposes.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.HonestyListDetailModule
import com.zenvevel.news.task.mvp.ui.activity.HonestyListDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HonestyListDetailModule::class])
interface HonestyListDetailComponent {
    fun inject(activity: HonestyListDetailActivity)
}
