/*
 * Dagger component for AuthorVideoFragment at fragment scope. It combines AppComponent with
 * AuthorVideoModule's bindings.
 */
package com.zenvevel.news.author.di.component

import com.zenvevel.news.author.di.module.AuthorVideoModule
import com.zenvevel.news.author.mvp.ui.fragment.AuthorVideoFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [AuthorVideoModule::class])
interface AuthorVideoComponent {

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: AuthorVideoFragment)
}
