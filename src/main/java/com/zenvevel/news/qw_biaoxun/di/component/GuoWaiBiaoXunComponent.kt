/*
 * Dagger component that injects GuoWaiBiaoXunFragment, drawing on GuoWaiBiaoXunModule and on
 * whatever AppComponent exposes.
 */
package com.zenvevel.news.qw_biaoxun.di.component

import com.zenvevel.news.qw_biaoxun.di.module.GuoWaiBiaoXunModule
import com.zenvevel.news.qw_biaoxun.mvp.ui.fragment.GuoWaiBiaoXunFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(
    modules = [(GuoWaiBiaoXunModule::class)],
    dependencies = [(AppComponent::class)]
)
/**
 * An AppComponent must be supplied when building it, since it is declared as a component
 * dependency.
 */
interface GuoWaiBiaoXunComponent {
    fun inject(fragment: GuoWaiBiaoXunFragment)

}
