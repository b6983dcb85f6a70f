/*
 * Builds the ActivityScope graph for EnterprisePersonAnalysisActivity from
 * EnterprisePersonAnalysisModule and the objects AppComponent exposes; calling inject fills the
 * activity's injected fields.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.EnterprisePersonAnalysisModule
import com.zenvevel.news.task.mvp.ui.activity.EnterprisePersonAnalysisActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [EnterprisePersonAnalysisModule::class])
interface EnterprisePersonAnalysisComponent {
    fun inject(activity: EnterprisePersonAnalysisActivity)
}
