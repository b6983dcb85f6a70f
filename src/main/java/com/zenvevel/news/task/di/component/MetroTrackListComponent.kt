/*
 * Dagger component injecting MetroTrackListFragment; as its own @FragmentScope graph, its scoped
 * instances are separate from other components, while AppComponent's exposed types are shared.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.MetroTrackListModule
import com.zenvevel.news.task.mvp.ui.fragment.MetroTrackListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [MetroTrackListModule::class])
interface MetroTrackListComponent {
    fun inject(fragment: MetroTrackListFragment)
}
