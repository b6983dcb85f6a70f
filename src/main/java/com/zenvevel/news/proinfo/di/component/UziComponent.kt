/*
 * Dagger component that injects UziFragment with UziModule's view and model bindings plus the
 * objects AppComponent exposes.
 */
package com.zenvevel.news.proinfo.di.component

import com.zenvevel.news.proinfo.di.module.UziModule
import com.zenvevel.news.proinfo.mvp.ui.fragment.UziFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [UziModule::class], dependencies = [AppComponent::class])
interface UziComponent {
    fun inject(fragment: UziFragment)
}
