/*
 * Dagger component that injects ProposedDetailActivity; within one instance,
 * ProposedDetailModule's activity-scoped adapters and model are created once and shared.
 */
package com.zenvevel.news.proinfo.di.component

import com.zenvevel.news.proinfo.di.module.ProposedDetailModule
import com.zenvevel.news.proinfo.mvp.ui.activity.ProposedDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ProposedDetailModule::class], dependencies = [AppComponent::class])
interface ProposedDetailComponent {
    fun inject(activity: ProposedDetailActivity)
}
