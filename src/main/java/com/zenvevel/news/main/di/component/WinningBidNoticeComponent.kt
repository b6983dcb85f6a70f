/*
 * Injects WinningBidNoticeFragment from WinningBidNoticeModule plus AppComponent's exposed
 * objects, with FragmentScope bindings held for the lifetime of one component instance.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.WinningBidNoticeModule
import com.zenvevel.news.main.mvp.ui.fragment.WinningBidNoticeFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(WinningBidNoticeModule::class))
interface WinningBidNoticeComponent {
    fun inject(fragment: WinningBidNoticeFragment)
}
