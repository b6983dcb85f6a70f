/*
 * Declares how HonorInfoActivity is injected; because the component is marked @ActivityScope, any
 * activity-scoped provider in HonorInfoModule yields one instance per component.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.HonorInfoModule
import com.zenvevel.news.task.mvp.ui.activity.HonorInfoActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HonorInfoModule::class])
interface HonorInfoComponent {
    fun inject(activity: HonorInfoActivity)
}
