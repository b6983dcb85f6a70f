/*
 * Activity-scoped Dagger component that combines SearchModule with the bindings AppComponent
 * exposes and injects them into a SearchActivity.
 */
package com.zenvevel.news.search.di.component

import com.zenvevel.news.search.di.module.SearchModule
import com.zenvevel.news.search.mvp.ui.activity.SearchActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [SearchModule::class], dependencies = [AppComponent::class])
interface SearchComponent {
    fun inject(activity: SearchActivity)
}
