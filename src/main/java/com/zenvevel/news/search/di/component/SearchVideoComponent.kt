/*
 * Fragment-scoped Dagger component that combines SearchVideoModule with the bindings AppComponent
 * exposes and fills the injected fields of a SearchVideoFragment.
 */
package com.zenvevel.news.search.di.component

import com.zenvevel.news.search.di.module.SearchVideoModule
import com.zenvevel.news.search.mvp.ui.fragment.SearchVideoFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [SearchVideoModule::class], dependencies = [AppComponent::class])
interface SearchVideoComponent {
    fun inject(fragment: SearchVideoFragment)
}
