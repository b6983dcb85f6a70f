/*
 * Dagger component for AuthorArticleFragment at fragment scope. It combines AppComponent with
 * AuthorArticleModule's view, model and adapter.
 */
package com.zenvevel.news.author.di.component

import com.zenvevel.news.author.di.module.AuthorArticleModule
import com.zenvevel.news.author.mvp.ui.fragment.AuthorArticleFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [AuthorArticleModule::class])
interface AuthorArticleComponent {

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: AuthorArticleFragment)
}
