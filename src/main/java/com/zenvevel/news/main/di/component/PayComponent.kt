/*
 * Dagger component in activity scope. It combines AppComponent's bindings with PayModule and
 * injects the dependencies into a PayActivity.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.PayModule
import com.zenvevel.news.main.mvp.ui.activity.PayActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(PayModule::class))
interface PayComponent {
    fun inject(activity: PayActivity)
}
