/*
 * Dagger component under FragmentScope that joins CollectVideoModule's bindings with those
 * AppComponent exposes and fills a CollectVideoFragment's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.CollectVideoModule
import com.zenvevel.news.personalcenter.mvp.ui.fragment.CollectVideoFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [CollectVideoModule::class], dependencies = [AppComponent::class])
interface CollectVideoComponent {
    fun inject(fragment: CollectVideoFragment)
}
