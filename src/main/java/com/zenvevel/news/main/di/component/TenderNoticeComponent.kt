/*
 * Supplies TenderNoticeFragment's @Inject members from TenderNoticeModule, drawing on AppComponent
 * provision methods for types the module does not bind.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.TenderNoticeModule
import com.zenvevel.news.main.mvp.ui.fragment.TenderNoticeFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(TenderNoticeModule::class))
interface TenderNoticeComponent {
    fun inject(fragment: TenderNoticeFragment)
}
