/*
 * Dagger component for AuthorReportFragment at fragment scope. It combines AppComponent with
 * AuthorReportModule's view, model and adapter.
 */
package com.zenvevel.news.author.di.component

import com.zenvevel.news.author.di.module.AuthorReportModule
import com.zenvevel.news.author.mvp.ui.fragment.AuthorReportFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [AuthorReportModule::class])
interface AuthorReportComponent {

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: AuthorReportFragment)
}
