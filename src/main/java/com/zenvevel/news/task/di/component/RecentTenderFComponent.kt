/*
 * Fragment-scoped Dagger graph for RecentTenderFFragment; scoped providers in RecentTenderFModule
 * must match @FragmentScope, and inject fills the fragment's @Inject fields from the graph.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.RecentTenderFModule
import com.zenvevel.news.task.mvp.ui.fragment.RecentTenderFFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [RecentTenderFModule::class])
interface RecentTenderFComponent {
    fun inject(fragment: RecentTenderFFragment)
}
