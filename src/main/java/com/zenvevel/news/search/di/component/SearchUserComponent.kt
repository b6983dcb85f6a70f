/*
 * Fragment-scoped Dagger component that combines SearchUserModule with the bindings AppComponent
 * exposes and fills the injected fields of a SearchUserFragment.
 */
package com.zenvevel.news.search.di.component

import com.zenvevel.news.search.di.module.SearchUserModule
import com.zenvevel.news.search.mvp.ui.fragment.SearchUserFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [SearchUserModule::class], dependencies = [AppComponent::class])
interface SearchUserComponent {
    fun inject(fragment: SearchUserFragment)
}
