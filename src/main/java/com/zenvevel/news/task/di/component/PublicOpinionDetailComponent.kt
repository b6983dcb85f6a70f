/*
 * Injects PublicOpinionDetailActivity from PublicOpinionDetailModule and AppComponent; inject must
 * be called before the activity reads those fields, which remain unset until the call.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.PublicOpinionDetailModule
import com.zenvevel.news.task.mvp.ui.activity.PublicOpinionDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PublicOpinionDetailModule::class])
interface PublicOpinionDetailComponent {
    fun inject(activity: PublicOpinionDetailActivity)
}
