/*
 * Dagger component in activity scope. It joins the bindings AppComponent exposes with
 * MapProjectDetailModule and injects the resulting dependencies into a MapProjectDetailActivity
 * instance.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.MapProjectDetailModule
import com.zenvevel.news.main.mvp.ui.activity.MapProjectDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(MapProjectDetailModule::class))
interface MapProjectDetailComponent {
    fun inject(activity: MapProjectDetailActivity)
}
