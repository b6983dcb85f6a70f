/*
 * Dagger component under FragmentScope that depends on AppComponent, adds
 * CapitalConstructionChildModule, and fills the @Inject members of the
 * CapitalConstructionChildFragment passed to inject.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.CapitalConstructionChildModule
import com.zenvevel.news.task.mvp.ui.fragment.CapitalConstructionChildFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [CapitalConstructionChildModule::class])
interface CapitalConstructionChildComponent {
    fun inject(fragment: CapitalConstructionChildFragment)
}
