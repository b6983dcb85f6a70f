/*
 * Dagger component that injects RiskContentFragment by combining RiskContentModule with the
 * bindings AppComponent exposes; fragment-scoped objects live as long as one component instance.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.RiskContentModule
import com.zenvevel.news.task.mvp.ui.fragment.RiskContentFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [RiskContentModule::class], dependencies = [AppComponent::class])
interface RiskContentComponent {
    fun inject(fragment: RiskContentFragment)
}
