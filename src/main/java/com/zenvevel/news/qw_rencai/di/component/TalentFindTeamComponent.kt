/*
 * Fragment-scoped Dagger component, so scoped bindings from TalentFindTeamModule live as long as
 * one component instance.
 */
package com.zenvevel.news.qw_rencai.di.component

import com.zenvevel.news.qw_rencai.di.module.TalentFindTeamModule
import com.zenvevel.news.qw_rencai.mvp.ui.fragment.TalentFindTeamFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(TalentFindTeamModule::class))
interface TalentFindTeamComponent {
    fun inject(fragment: TalentFindTeamFragment)
}
