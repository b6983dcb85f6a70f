/*
 * Activity-scoped Dagger component injecting GradeExchangeActivity, using GradeExchangeModule
 * bindings together with the provisions exposed by the AppComponent it depends on.
 */
package com.zenvevel.news.vip.di.component

import com.zenvevel.news.vip.di.module.GradeExchangeModule
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(GradeExchangeModule::class))
interface GradeExchangeComponent {
    fun inject(activity: GradeExchangeActivity)
}
