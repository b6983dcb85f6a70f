/*
 * Dagger component under ActivityScope that layers SearchHavePayModule on AppComponent and fills a
 * SearchHavePayActivity's injected fields when inject is called.
 */
package com.zenvevel.news.report.di.component

import com.zenvevel.news.report.di.module.SearchHavePayModule
import com.zenvevel.news.report.mvp.ui.activity.SearchHavePayActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SearchHavePayModule::class])
interface SearchHavePayComponent {
    fun inject(activity: SearchHavePayActivity)
}
