/*
 * Injects LibraryPerformanceFragment1Fragment from LibraryPerformanceFragment1Module and
 * AppComponent; being fragment-scoped, each component instance keeps one copy of every scoped
 * binding and hands it to all requesters.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.LibraryPerformanceFragment1Module
import com.zenvevel.news.task.mvp.ui.fragment.LibraryPerformanceFragment1Fragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [LibraryPerformanceFragment1Module::class])
interface LibraryPerformanceFragment1Component {
    fun inject(fragment: LibraryPerformanceFragment1Fragment)
}
