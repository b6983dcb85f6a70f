/*
 * Dagger component under FragmentScope that layers EachIndustryModule on AppComponent and fills an
 * EachIndustryFragment's injected fields when inject is called.
 */
package com.zenvevel.news.report.di.component

import com.zenvevel.news.report.di.module.EachIndustryModule
import com.zenvevel.news.report.mvp.ui.fragment.EachIndustryFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [EachIndustryModule::class])
interface EachIndustryComponent {
    fun inject(fragment: EachIndustryFragment)
}
