/*
 * Activity-scoped component for RecordInfoActivity; scoped providers in RecordInfoModule must also
 * use @ActivityScope, and AppComponent must be supplied to the builder.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.RecordInfoModule
import com.zenvevel.news.task.mvp.ui.activity.RecordInfoActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RecordInfoModule::class])
interface RecordInfoComponent {
    fun inject(activity: RecordInfoActivity)
}
