/*
 * Dagger component that fills ZidBidFragment's injected fields from ZidBidModule and AppComponent,
 * with fragment-scoped bindings cached per component instance.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ZidBidModule
import com.zenvevel.news.task.mvp.ui.fragment.ZidBidFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [ZidBidModule::class], dependencies = [AppComponent::class])
interface ZidBidComponent {
    fun inject(fragment: ZidBidFragment)
}
