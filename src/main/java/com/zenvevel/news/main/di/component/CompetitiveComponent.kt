/*
 * Dagger component in fragment scope. It joins AppComponent's bindings with CompetitiveModule and
 * injects the resulting dependencies into a CompetitiveFragment instance.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.CompetitiveModule
import com.zenvevel.news.main.mvp.ui.fragment.CompetitiveFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CompetitiveModule::class))
interface CompetitiveComponent {
    fun inject(fragment: CompetitiveFragment)
}
