/*
 * Dagger component under FragmentScope that joins CompaniesFocusModule's bindings with those
 * AppComponent exposes and fills a CompaniesFocusFragment's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.CompaniesFocusModule
import com.zenvevel.news.personalcenter.mvp.ui.fragment.CompaniesFocusFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [CompaniesFocusModule::class], dependencies = [AppComponent::class])
interface CompaniesFocusComponent {
    fun inject(fragment: CompaniesFocusFragment)
}
