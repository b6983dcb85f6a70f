/*
 * Fragment-scoped Dagger component that joins SearchInformationModule with the bindings exposed by
 * AppComponent. Its inject method fills the injected fields of a SearchInformationFragment.
 */
package com.zenvevel.news.search.di.component

import com.zenvevel.news.search.di.module.SearchInformationModule
import com.zenvevel.news.search.mvp.ui.fragment.SearchInformationFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [SearchInformationModule::class], dependencies = [AppComponent::class])
interface SearchInformationComponent {
    fun inject(fragment: SearchInformationFragment)
}
