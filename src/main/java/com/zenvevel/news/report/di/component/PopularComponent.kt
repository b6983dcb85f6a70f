/*
 * Dagger component under ActivityScope that layers PopularModule on AppComponent and fills a
 * PopularActivity's injected fields when inject is called.
 */
package com.zenvevel.news.report.di.component

import com.zenvevel.news.report.di.module.PopularModule
import com.zenvevel.news.report.mvp.ui.activity.PopularActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PopularModule::class])
interface PopularComponent {
    fun inject(activity: PopularActivity)
}
