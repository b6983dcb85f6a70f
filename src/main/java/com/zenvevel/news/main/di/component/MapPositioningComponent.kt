/*
 * Dagger component in activity scope. It joins AppComponent's bindings with MapPositioningModule
 * and injects the resulting dependencies into a MapPositioningActivity instance.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.MapPositioningModule
import com.zenvevel.news.main.mvp.ui.activity.MapPositioningActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(MapPositioningModule::class))
interface MapPositioningComponent {
    fun inject(activity: MapPositioningActivity)
}
