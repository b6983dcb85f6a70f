/*
 * Fragment-scoped Dagger component that joins SearchKeywordRelatedModule with the bindings exposed
 * by AppComponent. Its inject method fills the injected fields of a SearchKeywordRelatedFragment.
 */
package com.zenvevel.news.search.di.component

import com.zenvevel.news.search.di.module.SearchKeywordRelatedModule
import com.zenvevel.news.search.mvp.ui.fragment.SearchKeywordRelatedFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [SearchKeywordRelatedModule::class], dependencies = [AppComponent::class])
interface SearchKeywordRelatedComponent {
    fun inject(fragment: SearchKeywordRelatedFragment)
}
