/*
 * Dagger component under FragmentScope that joins CollectArticleModule's bindings with those
 * AppComponent exposes and fills a CollectArticleFragment's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.CollectArticleModule
import com.zenvevel.news.personalcenter.mvp.ui.fragment.CollectArticleFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [CollectArticleModule::class], dependencies = [AppComponent::class])
interface CollectArticleComponent {
    fun inject(fragment: CollectArticleFragment)
}
