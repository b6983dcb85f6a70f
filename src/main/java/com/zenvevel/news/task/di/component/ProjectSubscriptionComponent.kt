/*
 * Activity-scoped Dagger component for ProjectSubscriptionActivity, built on AppComponent with
 * ProjectSubscriptionModule; compilation fails if the activity asks for a type none of these can
 * provide.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ProjectSubscriptionModule
import com.zenvevel.news.task.mvp.ui.activity.ProjectSubscriptionActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ProjectSubscriptionModule::class])
interface ProjectSubscriptionComponent {
    fun inject(activity: ProjectSubscriptionActivity)
}
