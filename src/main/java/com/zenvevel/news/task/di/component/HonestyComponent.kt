/*
 * Injects HonestyActivity through Dagger; the component must be built with an AppComponent
 * dependency before inject is called, and HonestyModule supplies the screen's bindings.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.HonestyModule
import com.zenvevel.news.task.mvp.ui.activity.HonestyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HonestyModule::class])
interface HonestyComponent {
    fun inject(activity: HonestyActivity)
}
