/*
 * Joins SubscriptionResultModule with the app-wide AppComponent so that inject can supply
 * SubscriptionResultActivity's dependencies, one set per component instance under ActivityScope.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.SubscriptionResultModule
import com.zenvevel.news.main.mvp.ui.activity.SubscriptionResultActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SubscriptionResultModule::class))
interface SubscriptionResultComponent {
    fun inject(activity: SubscriptionResultActivity)
}
