/*
 * Fragment-scoped graph for TalentHomeFragment, resolving dependencies from TalentHomeModule and
 * the types AppComponent exposes.
 */
package com.zenvevel.news.qw_rencai.di.component

import com.zenvevel.news.qw_rencai.di.module.TalentHomeModule
import com.zenvevel.news.qw_rencai.mvp.ui.fragment.TalentHomeFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(TalentHomeModule::class))
interface TalentHomeComponent {
    fun inject(fragment: TalentHomeFragment)
}
