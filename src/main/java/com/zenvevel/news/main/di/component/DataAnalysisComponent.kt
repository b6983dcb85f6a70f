/*
 * Dagger component in fragment scope. It joins AppComponent's bindings with DataAnalysisModule and
 * injects the resulting dependencies into a DataAnalysisFragment instance.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.DataAnalysisModule
import com.zenvevel.news.main.mvp.ui.fragment.DataAnalysisFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DataAnalysisModule::class))
interface DataAnalysisComponent {
    fun inject(fragment: DataAnalysisFragment)
}
