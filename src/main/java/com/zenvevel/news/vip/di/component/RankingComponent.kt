/*
 * Activity-scoped Dagger component; RankingActivity's injected fields come from RankingModule and
 * from provisions exposed by the AppComponent dependency.
 */
package com.zenvevel.news.vip.di.component

import com.zenvevel.news.vip.di.module.RankingModule
import com.zenvevel.news.vip.mvp.ui.activity.RankingActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(RankingModule::class))
interface RankingComponent {
    fun inject(activity: RankingActivity)
}
