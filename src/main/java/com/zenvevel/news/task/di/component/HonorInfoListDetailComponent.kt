/*
 * Supplies HonorInfoListDetailActivity with its dependencies; Dagger checks at compile time that
 * each @Inject field resolves through HonorInfoListDetailModule, AppComponent or an @Inject
 * constructor.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.HonorInfoListDetailModule
import com.zenvevel.news.task.mvp.ui.activity.HonorInfoListDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HonorInfoListDetailModule::class])
interface HonorInfoListDetailComponent {
    fun inject(activity: HonorInfoListDetailActivity)
}
