/*
 * Dagger component that fills the injected fields of GuoNeiBiaoXunFragment from
 * GuoNeiBiaoXunModule plus the bindings AppComponent exposes.
 */
package com.zenvevel.news.qw_biaoxun.di.component

import com.zenvevel.news.qw_biaoxun.di.module.GuoNeiBiaoXunModule
import com.zenvevel.news.qw_biaoxun.mvp.ui.fragment.GuoNeiBiaoXunFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(
    modules = [(GuoNeiBiaoXunModule::class)],
    dependencies = [(AppComponent::class)]
)
/**
 * Each built instance keeps its own FragmentScope objects, so a new component means new ones.
 */
interface GuoNeiBiaoXunComponent {
    fun inject(fragment: GuoNeiBiaoXunFragment)

}
