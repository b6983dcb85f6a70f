/*
 * Dagger component that combines SourceShareHomeModule bindings with those that AppComponent
 * exposes, and injects them into SourceShareHomeFragment.
 */
package com.zenvevel.news.sourceshare.di.component

import com.zenvevel.news.sourceshare.di.module.SourceShareHomeModule
import com.zenvevel.news.sourceshare.mvp.ui.fragment.SourceShareHomeFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [SourceShareHomeModule::class], dependencies = [AppComponent::class])
interface SourceShareHomeComponent {
    fun inject(fragment: SourceShareHomeFragment)
}
