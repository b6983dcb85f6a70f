/*
 * Activity-scoped Dagger graph for RealNameCertifyActivity, built from RealNameCertifyModule, with
 * AppComponent as a parent supplying only the objects its provision methods expose.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.RealNameCertifyModule
import com.zenvevel.news.main.mvp.ui.activity.RealNameCertifyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(RealNameCertifyModule::class))
interface RealNameCertifyComponent {
    fun inject(activity: RealNameCertifyActivity)
}
