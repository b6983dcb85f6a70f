/*
 * Dagger wiring for HonorInfoListActivity, depending on AppComponent for the objects it exposes
 * and on HonorInfoListModule for screen bindings; inject fills the activity's annotated fields.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.HonorInfoListModule
import com.zenvevel.news.task.mvp.ui.activity.HonorInfoListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HonorInfoListModule::class])
interface HonorInfoListComponent {
    fun inject(activity: HonorInfoListActivity)
}
