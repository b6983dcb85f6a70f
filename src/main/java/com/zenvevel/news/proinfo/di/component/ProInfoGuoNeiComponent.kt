/*
 * Dagger component that injects ProInfoGuoNeiFragment with bindings from two modules plus
 * AppComponent.
 */
package com.zenvevel.news.proinfo.di.component

import com.zenvevel.news.proinfo.di.module.ProInfoGuoNeiModule
import com.zenvevel.news.proinfo.di.module.ProInfoModule
import com.zenvevel.news.proinfo.mvp.ui.fragment.ProInfoGuoNeiFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

/**
 * Both listed modules take a view in their constructors, so the builder needs an instance of each
 * before the component can be created.
 */
@FragmentScope
@Component(modules = [ProInfoGuoNeiModule::class, ProInfoModule::class], dependencies = [AppComponent::class])
interface ProInfoGuoNeiComponent {
    fun inject(fragment: ProInfoGuoNeiFragment)
}
