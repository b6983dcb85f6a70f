/*
 * Injects CreditEvalActivity using CreditEvalModule and AppComponent under ActivityScope; a module
 * binding with another scope would fail Dagger's compile-time check.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.CreditEvalModule
import com.zenvevel.news.task.mvp.ui.activity.CreditEvalActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CreditEvalModule::class])
interface CreditEvalComponent {
    fun inject(activity: CreditEvalActivity)
}
