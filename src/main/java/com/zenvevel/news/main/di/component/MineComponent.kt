/*
 * Dagger component in fragment scope. It combines AppComponent's bindings with MineModule and
 * injects the dependencies into a MineFragment.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.MineModule
import com.zenvevel.news.main.mvp.ui.fragment.MineFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(MineModule::class))
interface MineComponent {
    fun inject(fragment: MineFragment)
}
