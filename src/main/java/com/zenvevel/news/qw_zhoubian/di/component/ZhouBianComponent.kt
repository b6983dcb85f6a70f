/*
 * Fragment-scoped Dagger component joining ZhouBianModule with the bindings AppComponent exposes;
 * inject fills a ZhouBianFragment's injected fields, and scoped bindings live as long as this
 * component.
 */
package com.zenvevel.news.qw_zhoubian.di.component

import com.zenvevel.news.qw_zhoubian.di.module.ZhouBianModule
import com.zenvevel.news.qw_zhoubian.mvp.ui.fragment.ZhouBianFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [ZhouBianModule::class], dependencies = [AppComponent::class])
interface ZhouBianComponent {
    fun inject(fragment: ZhouBianFragment)
}
