/*
 * Fragment-scoped Dagger component that builds SearchResultModule's bindings on top of those
 * exposed by AppComponent, then injects them into a SearchResultFragment.
 */
package com.zenvevel.news.search.di.component

import com.zenvevel.news.search.di.module.SearchResultModule
import com.zenvevel.news.search.mvp.ui.fragment.SearchResultFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [SearchResultModule::class], dependencies = [AppComponent::class])
interface SearchResultComponent {
    fun inject(fragment: SearchResultFragment)
}
