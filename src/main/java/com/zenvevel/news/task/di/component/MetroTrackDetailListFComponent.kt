/*
 * A @FragmentScope component for MetroTrackDetailListFFragment, built on AppComponent with
 * MetroTrackDetailListFModule, whose inject fills the fragment's annotated fields from that graph.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.MetroTrackDetailListFModule
import com.zenvevel.news.task.mvp.ui.fragment.MetroTrackDetailListFFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [MetroTrackDetailListFModule::class])
interface MetroTrackDetailListFComponent {
    fun inject(fragment: MetroTrackDetailListFFragment)
}
