/*
 * Wires PersonAnalysisListActivity to Dagger using AppComponent and PersonAnalysisListModule;
 * scoped providers in that module must use @ActivityScope to match this component's scope.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.PersonAnalysisListModule
import com.zenvevel.news.task.mvp.ui.activity.PersonAnalysisListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PersonAnalysisListModule::class])
interface PersonAnalysisListComponent {
    fun inject(activity: PersonAnalysisListActivity)
}
