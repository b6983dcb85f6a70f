/*
 * Dagger component that injects AuthorFragment at fragment scope, using AppComponent and the
 * bindings in AuthorModule.
 */
package com.zenvevel.news.author.di.component

import com.zenvevel.news.author.di.module.AuthorModule
import com.zenvevel.news.author.mvp.ui.fragment.AuthorFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [AuthorModule::class])
interface AuthorComponent {

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: AuthorFragment)
}
