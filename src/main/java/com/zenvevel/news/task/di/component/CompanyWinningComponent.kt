/*
 * Injects CompanyWinningActivity under ActivityScope, taking screen bindings from
 * CompanyWinningModule and shared ones only from what AppComponent exposes through provision
 * methods.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.CompanyWinningModule
import com.zenvevel.news.task.mvp.ui.activity.CompanyWinningActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CompanyWinningModule::class])
interface CompanyWinningComponent {
    fun inject(activity: CompanyWinningActivity)
}
