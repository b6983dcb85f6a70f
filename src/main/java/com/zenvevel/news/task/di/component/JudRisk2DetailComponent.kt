/*
 * Dagger graph for JudRisk2DetailActivity built on AppComponent and JudRisk2DetailModule; inject
 * must run before the activity reads its @Inject fields, which stay unset until then.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.JudRisk2DetailModule
import com.zenvevel.news.task.mvp.ui.activity.JudRisk2DetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [JudRisk2DetailModule::class])
interface JudRisk2DetailComponent {
    fun inject(activity: JudRisk2DetailActivity)
}
