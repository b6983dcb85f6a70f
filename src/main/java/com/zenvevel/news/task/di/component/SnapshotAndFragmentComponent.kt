/*
 * Dagger component that fills SnapshotAndFragmentFragment's injected fields using
 * SnapshotAndFragmentModule and AppComponent's exposed bindings; each new component instance gives
 * fresh fragment-scoped objects.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.SnapshotAndFragmentModule
import com.zenvevel.news.task.mvp.ui.fragment.SnapshotAndFragmentFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [SnapshotAndFragmentModule::class], dependencies = [AppComponent::class])
interface SnapshotAndFragmentComponent {
    fun inject(fragment: SnapshotAndFragmentFragment)
}
