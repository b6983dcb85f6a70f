/*
 * Dagger component for CompetitiveAssay2Activity, separate from the CompetitiveAssay component; it
 * installs CompetitiveAssay2Module under ActivityScope with AppComponent as dependency.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.CompetitiveAssay2Module
import com.zenvevel.news.task.mvp.ui.activity.CompetitiveAssay2Activity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CompetitiveAssay2Module::class])
interface CompetitiveAssay2Component {
    fun inject(activity: CompetitiveAssay2Activity)
}
