/*
 * Dagger component at fragment scope for LibraryPerformanceFragment; it draws on
 * LibraryPerformanceModule and AppComponent, and any scoped provider it includes must be
 * @FragmentScope too.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.LibraryPerformanceModule
import com.zenvevel.news.task.mvp.ui.fragment.LibraryPerformanceFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [LibraryPerformanceModule::class])
interface LibraryPerformanceComponent {
    fun inject(fragment: LibraryPerformanceFragment)
}
