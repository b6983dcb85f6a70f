/*
 * Dagger component that injects GuoWaiDetailActivity with bindings from GuoWaiDetailModule and
 * AppComponent, scoped to the activity rather than a fragment.
 */
package com.zenvevel.news.qw_biaoxun.di.component

import com.zenvevel.news.qw_biaoxun.di.module.GuoWaiDetailModule
import com.zenvevel.news.qw_biaoxun.mvp.ui.activity.GuoWaiDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(
    modules = [(GuoWaiDetailModule::class)],
    dependencies = [(AppComponent::class)]
)
/**
 * ActivityScope bindings are created once per built instance of this component.
 */
interface GuoWaiDetailComponent {
    fun inject(activity: GuoWaiDetailActivity)

}
