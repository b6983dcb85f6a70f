/*
 * Dagger component under ActivityScope that layers IndustryTopicModule on AppComponent and fills
 * an IndustryTopicActivity's injected fields when inject is called.
 */
package com.zenvevel.news.report.di.component

import com.zenvevel.news.report.di.module.IndustryTopicModule
import com.zenvevel.news.report.mvp.ui.activity.IndustryTopicActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [IndustryTopicModule::class])
interface IndustryTopicComponent {
    fun inject(activity: IndustryTopicActivity)
}
