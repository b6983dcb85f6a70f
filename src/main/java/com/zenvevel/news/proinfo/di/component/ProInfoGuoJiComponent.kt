/*
 * Dagger component that injects ProInfoGuoJiFragment from ProInfoGuoJiModule and AppComponent;
 * each built instance holds its own fragment-scoped view and model bindings.
 */
package com.zenvevel.news.proinfo.di.component

import com.zenvevel.news.proinfo.di.module.ProInfoGuoJiModule
import com.zenvevel.news.proinfo.mvp.ui.fragment.ProInfoGuoJiFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [ProInfoGuoJiModule::class], dependencies = [AppComponent::class])
interface ProInfoGuoJiComponent {
    fun inject(fragment: ProInfoGuoJiFragment)
}
