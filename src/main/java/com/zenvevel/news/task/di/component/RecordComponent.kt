/*
 * Dagger component for RecordActivity, joining RecordModule with AppComponent's exposed types;
 * inject fills the activity's @Inject fields in one call.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.RecordModule
import com.zenvevel.news.task.mvp.ui.activity.RecordActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RecordModule::class])
interface RecordComponent {
    fun inject(activity: RecordActivity)
}
