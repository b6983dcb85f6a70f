/*
 * Activity-scoped graph joining TalentRecruitAddModule with AppComponent's provision methods for
 * TalentRecruitAddActivity.
 */
package com.zenvevel.news.qw_rencai.di.component

import com.zenvevel.news.qw_rencai.di.module.TalentRecruitAddModule
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentRecruitAddActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(TalentRecruitAddModule::class))
interface TalentRecruitAddComponent {
    fun inject(activity: TalentRecruitAddActivity)
}
