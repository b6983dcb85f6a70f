/*
 * Dagger component for AttentionOfTaFragment at fragment scope. It draws on AppComponent and on
 * AttentionOfTaModule, which also supplies the list adapter.
 */
package com.zenvevel.news.author.di.component

import com.zenvevel.news.author.di.module.AttentionOfTaModule
import com.zenvevel.news.author.mvp.ui.fragment.AttentionOfTaFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [AttentionOfTaModule::class])
interface AttentionOfTaComponent {

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: AttentionOfTaFragment)
}
