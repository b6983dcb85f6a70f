/*
 * Injects ProjectSubListFragment via Dagger; as a @FragmentScope component, it keeps one instance
 * of each scoped binding from ProjectSubListModule for as long as it exists.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ProjectSubListModule
import com.zenvevel.news.task.mvp.ui.fragment.ProjectSubListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ProjectSubListModule::class])
interface ProjectSubListComponent {
    fun inject(fragment: ProjectSubListFragment)
}
