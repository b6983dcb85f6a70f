/*
 * Dagger component under FragmentScope that joins AuthorFocusesModule's bindings with those
 * AppComponent exposes and fills an AuthorFocusesFragment's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.AuthorFocusesModule
import com.zenvevel.news.personalcenter.mvp.ui.fragment.AuthorFocusesFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [AuthorFocusesModule::class], dependencies = [AppComponent::class])
interface AuthorFocusesComponent {
    fun inject(fragment: AuthorFocusesFragment)
}
