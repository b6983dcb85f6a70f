/*
 * Activity-scoped Dagger component that takes bindings from AllReplyModule and those exposed by
 * AppComponent, and injects them into an AllReplyActivity.
 */
package com.zenvevel.news.qiday.di.component

import com.zenvevel.news.qiday.di.module.AllReplyModule
import com.zenvevel.news.qiday.mvp.ui.activity.AllReplyActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(AllReplyModule::class))
interface AllReplyComponent {
    fun inject(activity: AllReplyActivity)
}
