/*
 * Fragment-scoped Dagger component that combines SearchHomeModule with the bindings AppComponent
 * exposes and fills the injected fields of a SearchHomeFragment.
 */
package com.zenvevel.news.search.di.component

import com.zenvevel.news.search.di.module.SearchHomeModule
import com.zenvevel.news.search.mvp.ui.fragment.SearchHomeFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [SearchHomeModule::class], dependencies = [AppComponent::class])
interface SearchHomeComponent {
    fun inject(fragment: SearchHomeFragment)
}
