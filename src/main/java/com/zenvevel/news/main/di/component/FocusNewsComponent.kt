/*
 * Dagger component in fragment scope. It combines AppComponent's bindings with FocusNewsModule and
 * injects the resulting dependencies into a FocusNewsFragment.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.FocusNewsModule
import com.zenvevel.news.main.mvp.ui.fragment.FocusNewsFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(FocusNewsModule::class))
interface FocusNewsComponent {
    fun inject(fragment: FocusNewsFragment)
}
