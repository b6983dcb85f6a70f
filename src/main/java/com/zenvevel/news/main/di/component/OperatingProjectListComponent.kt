/*
 * Dagger component in fragment scope. It joins the bindings AppComponent exposes with
 * OperatingProjectListModule and injects the resulting dependencies into an
 * OperatingProjectListFragment instance.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.OperatingProjectListModule
import com.zenvevel.news.main.mvp.ui.fragment.OperatingProjectListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(OperatingProjectListModule::class))
interface OperatingProjectListComponent {
    fun inject(fragment: OperatingProjectListFragment)
}
