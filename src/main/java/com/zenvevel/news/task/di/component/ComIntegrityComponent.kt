/*
 * Dagger component for ComIntegrityActivity: ComIntegrityModule supplies screen bindings,
 * AppComponent supplies shared ones, and ActivityScope bindings are cached per component instance.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ComIntegrityModule
import com.zenvevel.news.task.mvp.ui.activity.ComIntegrityActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ComIntegrityModule::class])
interface ComIntegrityComponent {
    fun inject(activity: ComIntegrityActivity)
}
