/*
 * Dagger component that injects ProInfoFragment; the scoped ProInfoModule bindings, including its
 * option adapters, are created once per instance of this component.
 */
package com.zenvevel.news.proinfo.di.component

import com.zenvevel.news.proinfo.di.module.ProInfoModule
import com.zenvevel.news.proinfo.mvp.ui.fragment.ProInfoFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [ProInfoModule::class], dependencies = [AppComponent::class])
interface ProInfoComponent {
    fun inject(fragment: ProInfoFragment)
}
