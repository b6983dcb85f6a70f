/*
 * Lets Dagger fill ProposedProjectDetailActivity's @Inject fields; bindings come from
 * ProposedProjectDetailModule, @Inject constructors and AppComponent, which must be passed to the
 * generated builder.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ProposedProjectDetailModule
import com.zenvevel.news.task.mvp.ui.activity.ProposedProjectDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ProposedProjectDetailModule::class])
interface ProposedProjectDetailComponent {
    fun inject(activity: ProposedProjectDetailActivity)
}
