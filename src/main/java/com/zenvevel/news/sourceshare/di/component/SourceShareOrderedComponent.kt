/*
 * Dagger component that combines SourceShareOrderedModule bindings with those that AppComponent
 * exposes, and injects them into SourceShareOrderedFragment.
 */
package com.zenvevel.news.sourceshare.di.component

import com.zenvevel.news.sourceshare.di.module.SourceShareOrderedModule
import com.zenvevel.news.sourceshare.mvp.ui.fragment.SourceShareOrderedFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [SourceShareOrderedModule::class], dependencies = [AppComponent::class])
interface SourceShareOrderedComponent {
    fun inject(fragment: SourceShareOrderedFragment)
}
