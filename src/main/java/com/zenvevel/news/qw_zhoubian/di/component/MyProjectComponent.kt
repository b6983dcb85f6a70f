/*
 * Wires MyProjectActivity through Dagger: an activity-scoped component joins MyProjectModule with
 * the bindings AppComponent exposes, and inject fills that activity's injected fields.
 */
package com.zenvevel.news.qw_zhoubian.di.component

import com.zenvevel.news.qw_zhoubian.di.module.MyProjectModule
import com.zenvevel.news.qw_zhoubian.mvp.ui.activity.MyProjectActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [MyProjectModule::class], dependencies = [AppComponent::class])
interface MyProjectComponent {
    fun inject(activity: MyProjectActivity)
}
