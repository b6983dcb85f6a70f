/*
 * Dagger component for the project tracking activity, scoped per activity, that draws shared
 * bindings from AppComponent and screen bindings from ProjectTrackModule; inject fills the
 * activity's @Inject members.
 */
package com.zenvevel.news.qw_genzong.di.component

import com.zenvevel.news.qw_genzong.di.module.ProjectTrackModule
import com.zenvevel.news.qw_genzong.mvp.ui.activity.ProjectTrackActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ProjectTrackModule::class))
interface ProjectTrackComponent {
    fun inject(activity: ProjectTrackActivity)
}
