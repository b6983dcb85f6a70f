/*
 * Dagger component wiring TalentFindWorkerFragment; its generated builder needs an AppComponent
 * instance alongside TalentFindWorkerModule.
 */
package com.zenvevel.news.qw_rencai.di.component

import com.zenvevel.news.qw_rencai.di.module.TalentFindWorkerModule
import com.zenvevel.news.qw_rencai.mvp.ui.fragment.TalentFindWorkerFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(TalentFindWorkerModule::class))
interface TalentFindWorkerComponent {
    fun inject(fragment: TalentFindWorkerFragment)
}
