/*
 * Dagger component for the person list fragment, built on the app-wide AppComponent plus
 * PersonListModule and kept for the FragmentScope lifetime.
 */
package com.zenvevel.news.qw_search.di.component

import com.zenvevel.news.qw_search.di.module.PersonListModule
import com.zenvevel.news.qw_search.mvp.ui.fragment.PersonListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [PersonListModule::class])
interface PersonListComponent {
    fun inject(fragment: PersonListFragment)
}
