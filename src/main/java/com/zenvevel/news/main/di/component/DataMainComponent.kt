/*
 * Dagger component in fragment scope. It combines AppComponent's bindings with DataMainModule and
 * injects the resulting dependencies into a DataMainFragment.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.DataMainModule
import com.zenvevel.news.main.mvp.ui.fragment.DataMainFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DataMainModule::class))
interface DataMainComponent {
    fun inject(fragment: DataMainFragment)
}
