/*
 * Fragment-scoped Dagger graph for TalentTeamPerformanceFragment; scoped bindings from
 * TalentTeamPerformanceModule are shared within one component instance.
 */
package com.zenvevel.news.qw_rencai.di.component

import com.zenvevel.news.qw_rencai.di.module.TalentTeamPerformanceModule
import com.zenvevel.news.qw_rencai.mvp.ui.fragment.TalentTeamPerformanceFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(TalentTeamPerformanceModule::class))
interface TalentTeamPerformanceComponent {
    fun inject(fragment: TalentTeamPerformanceFragment)
}
