/*
 * Dagger component for TenderNoticeSearchFragment; its FragmentScope must match the scope on any
 * scoped binding in TenderNoticeSearchModule, or compilation fails.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.TenderNoticeSearchModule
import com.zenvevel.news.main.mvp.ui.fragment.TenderNoticeSearchFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(TenderNoticeSearchModule::class))
interface TenderNoticeSearchComponent {
    fun inject(fragment: TenderNoticeSearchFragment)
}
