/*
 * Dagger component that injects ProposedFragment using ProposedModule's fragment-scoped view and
 * model bindings together with the objects exposed by AppComponent.
 */
package com.zenvevel.news.proinfo.di.component

import com.zenvevel.news.proinfo.di.module.ProposedModule
import com.zenvevel.news.proinfo.mvp.ui.fragment.ProposedFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [ProposedModule::class], dependencies = [AppComponent::class])
interface ProposedComponent {
    fun inject(fragment: ProposedFragment)
}
