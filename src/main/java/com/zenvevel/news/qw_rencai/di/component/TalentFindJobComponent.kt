/*
 * Builds the fragment-scoped graph for TalentFindJobFragment from TalentFindJobModule and the
 * parent AppComponent's provision methods.
 */
package com.zenvevel.news.qw_rencai.di.component

import com.zenvevel.news.qw_rencai.di.module.TalentFindJobModule
import com.zenvevel.news.qw_rencai.mvp.ui.fragment.TalentFindJobFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(TalentFindJobModule::class))
interface TalentFindJobComponent {
    /**
     * Members injection; the fragment must call this before touching its injected fields.
     */
    fun inject(fragment: TalentFindJobFragment)
}
