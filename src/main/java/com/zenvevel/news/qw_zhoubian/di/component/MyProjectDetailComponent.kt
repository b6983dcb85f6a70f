/*
 * Activity-scoped Dagger component whose graph is MyProjectDetailModule plus whatever AppComponent
 * exposes; inject writes those bindings into the injected fields of a MyProjectDetailActivity.
 */
package com.zenvevel.news.qw_zhoubian.di.component

import com.zenvevel.news.qw_zhoubian.di.module.MyProjectDetailModule
import com.zenvevel.news.qw_zhoubian.mvp.ui.activity.MyProjectDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MyProjectDetailModule::class], dependencies = [AppComponent::class])
interface MyProjectDetailComponent {
    fun inject(activity: MyProjectDetailActivity)
}
