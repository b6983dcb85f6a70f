/*
 * Wires LibraryPerformanceSearchFragment into Dagger at fragment scope; of AppComponent, only
 * types exposed by its provision methods are visible, alongside LibraryPerformanceSearchModule's
 * providers and @Inject constructors.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.LibraryPerformanceSearchModule
import com.zenvevel.news.task.mvp.ui.fragment.LibraryPerformanceSearchFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [LibraryPerformanceSearchModule::class])
interface LibraryPerformanceSearchComponent {
    fun inject(fragment: LibraryPerformanceSearchFragment)
}
