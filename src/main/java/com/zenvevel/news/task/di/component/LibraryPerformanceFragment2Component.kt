/*
 * Fragment-level Dagger graph for LibraryPerformanceFragment2Fragment: the builder takes
 * AppComponent, bindings come from LibraryPerformanceFragment2Module, and inject must run before
 * the fragment reads its @Inject fields.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.LibraryPerformanceFragment2Module
import com.zenvevel.news.task.mvp.ui.fragment.LibraryPerformanceFragment2Fragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [LibraryPerformanceFragment2Module::class])
interface LibraryPerformanceFragment2Component {
    fun inject(fragment: LibraryPerformanceFragment2Fragment)
}
