/*
 * Dagger component for GradeActivity, living in activity scope; it draws shared bindings from
 * AppComponent and screen bindings from GradeModule.
 */
package com.zenvevel.news.vip.di.component

import com.zenvevel.news.vip.di.module.GradeModule
import com.zenvevel.news.vip.mvp.ui.activity.GradeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(GradeModule::class))
interface GradeComponent {
    fun inject(activity: GradeActivity)
}
