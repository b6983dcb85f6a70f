/*
 * Dagger component for TalentMyEnterpriseActivity; ActivityScope bindings get one instance per
 * component instance.
 */
package com.zenvevel.news.qw_rencai.di.component

import com.zenvevel.news.qw_rencai.di.module.TalentMyEnterpriseModule
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentMyEnterpriseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(TalentMyEnterpriseModule::class))
interface TalentMyEnterpriseComponent {
    fun inject(activity: TalentMyEnterpriseActivity)
}
