/*
 * Activity-scoped Dagger component that fills GradeDetailActivity's injected members from
 * GradeDetailModule plus whatever AppComponent exposes as its dependency.
 */
package com.zenvevel.news.vip.di.component

import com.zenvevel.news.vip.di.module.GradeDetailModule
import com.zenvevel.news.vip.mvp.ui.activity.GradeDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(GradeDetailModule::class))
interface GradeDetailComponent {
    fun inject(activity: GradeDetailActivity)
}
