/*
 * Activity-scoped Dagger component that combines SearchStartModule with the bindings AppComponent
 * exposes and fills the injected fields of a SearchStartActivity.
 */
package com.zenvevel.news.search.di.component

import com.zenvevel.news.search.di.module.SearchStartModule
import com.zenvevel.news.search.mvp.ui.activity.SearchStartActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [SearchStartModule::class], dependencies = [AppComponent::class])
interface SearchStartComponent {
    fun inject(activity: SearchStartActivity)
}
