/*
 * Dagger component in fragment scope. It combines AppComponent's bindings with HighEndModule and
 * injects the resulting dependencies into a HighEndFragment.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.HighEndModule
import com.zenvevel.news.main.mvp.ui.fragment.HighEndFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(HighEndModule::class))
interface HighEndComponent {
    fun inject(fragment: HighEndFragment)
}
