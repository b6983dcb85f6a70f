/*
 * Dagger component that injects GuoWaiSearchFragment from GuoWaiSearchModule and the AppComponent
 * it depends on.
 */
package com.zenvevel.news.qw_biaoxun.di.component

import com.zenvevel.news.qw_biaoxun.di.module.GuoWaiSearchModule
import com.zenvevel.news.qw_biaoxun.mvp.ui.fragment.GuoWaiSearchFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(
    modules = [(GuoWaiSearchModule::class)],
    dependencies = [(AppComponent::class)]
)
/**
 * Building it needs both a GuoWaiSearchModule instance and an AppComponent.
 */
interface GuoWaiSearchComponent {
    fun inject(fragment: GuoWaiSearchFragment)

}
