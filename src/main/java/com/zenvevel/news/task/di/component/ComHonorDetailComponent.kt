/*
 * Dagger component that injects ComHonorDetailActivity from ComHonorDetailModule under
 * ActivityScope, drawing app-wide objects from AppComponent's exposed provision methods.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ComHonorDetailModule
import com.zenvevel.news.task.mvp.ui.activity.ComHonorDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ComHonorDetailModule::class])
interface ComHonorDetailComponent {
    fun inject(activity: ComHonorDetailActivity)
}
