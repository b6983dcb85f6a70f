/*
 * Dagger component that injects ZidGuoJiFragment; ZidGuoJiModule's two adapters, its view and its
 * model are each created once per component instance.
 */
package com.zenvevel.news.proinfo.di.component

import com.zenvevel.news.proinfo.di.module.ZidGuoJiModule
import com.zenvevel.news.proinfo.mvp.ui.fragment.ZidGuoJiFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [ZidGuoJiModule::class], dependencies = [AppComponent::class])
interface ZidGuoJiComponent {
    fun inject(fragment: ZidGuoJiFragment)
}
