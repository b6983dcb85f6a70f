/*
 * Dagger component that injects ZidFragment from ZidModule's bindings together with the objects
 * exposed by its AppComponent dependency.
 */
package com.zenvevel.news.proinfo.di.component

import com.zenvevel.news.proinfo.di.module.ZidModule
import com.zenvevel.news.proinfo.mvp.ui.fragment.ZidFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [ZidModule::class], dependencies = [AppComponent::class])
interface ZidComponent {
    fun inject(fragment: ZidFragment)
}
