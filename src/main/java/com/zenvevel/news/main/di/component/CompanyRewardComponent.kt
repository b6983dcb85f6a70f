/*
 * Dagger component in activity scope. It joins AppComponent's bindings with CompanyRewardModule
 * and injects the resulting dependencies into a CompanyRewardActivity instance.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.CompanyRewardModule
import com.zenvevel.news.main.mvp.ui.activity.CompanyRewardActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CompanyRewardModule::class))
interface CompanyRewardComponent {
    fun inject(activity: CompanyRewardActivity)
}
