/*
 * Wires ProposedProjectFragment's injected members from ProposedProjectModule and from what
 * AppComponent exposes, under fragment scope.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.ProposedProjectModule
import com.zenvevel.news.main.mvp.ui.fragment.ProposedProjectFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ProposedProjectModule::class))
interface ProposedProjectComponent {
    /**
     * Scoped values are shared with any other injection made from the same component instance.
     */
    fun inject(fragment: ProposedProjectFragment)
}
