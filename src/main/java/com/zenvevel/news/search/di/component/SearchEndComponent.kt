/*
 * Activity-scoped Dagger component that combines SearchEndModule with the bindings AppComponent
 * exposes and fills the injected fields of a SearchEndActivity.
 */
package com.zenvevel.news.search.di.component

import com.zenvevel.news.search.di.module.SearchEndModule
import com.zenvevel.news.search.mvp.ui.activity.SearchEndActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [SearchEndModule::class], dependencies = [AppComponent::class])
interface SearchEndComponent {
    fun inject(activity: SearchEndActivity)
}
