/*
 * Dagger component in fragment scope. It combines AppComponent's bindings with MainFragmentModule
 * and injects the resulting dependencies into a MainFragment.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.MainFragmentModule
import com.zenvevel.news.main.mvp.ui.fragment.MainFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(MainFragmentModule::class))
interface MainFragmentComponent {
    fun inject(fragment: MainFragment)
}
