/*
 * Dagger graph for CollectRcFragment, merging the bindings AppComponent exposes with those of
 * CollectRcModule under fragment scope.
 */
package com.zenvevel.news.qw_rencai.di.component

import com.zenvevel.news.qw_rencai.di.module.CollectRcModule
import com.zenvevel.news.qw_rencai.mvp.ui.fragment.CollectRcFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CollectRcModule::class))
interface CollectRcComponent {
    fun inject(fragment: CollectRcFragment)
}
