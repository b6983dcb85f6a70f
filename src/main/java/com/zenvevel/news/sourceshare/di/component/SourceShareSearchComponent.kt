/*
 * Dagger component that combines SourceShareSearchModule bindings with those that AppComponent
 * exposes, and injects them into SourceShareSearchFragment.
 */
package com.zenvevel.news.sourceshare.di.component

import com.zenvevel.news.sourceshare.di.module.SourceShareSearchModule
import com.zenvevel.news.sourceshare.mvp.ui.fragment.SourceShareSearchFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [SourceShareSearchModule::class], dependencies = [AppComponent::class])
interface SourceShareSearchComponent {
    fun inject(fragment: SourceShareSearchFragment)
}
