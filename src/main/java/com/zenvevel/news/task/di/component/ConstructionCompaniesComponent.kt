/*
 * Dagger component for ConstructionCompaniesActivity: an AppComponent dependency plus
 * ConstructionCompaniesModule under ActivityScope, with a single inject method for the activity's
 * fields.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ConstructionCompaniesModule
import com.zenvevel.news.task.mvp.ui.activity.ConstructionCompaniesActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ConstructionCompaniesModule::class])
interface ConstructionCompaniesComponent {
    fun inject(activity: ConstructionCompaniesActivity)
}
