/*
 * Dagger component in fragment scope. It combines AppComponent's bindings with DataModule and
 * injects the dependencies into a DataFragment.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.DataModule
import com.zenvevel.news.main.mvp.ui.fragment.DataFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DataModule::class))
interface DataComponent {
    fun inject(fragment: DataFragment)
}
