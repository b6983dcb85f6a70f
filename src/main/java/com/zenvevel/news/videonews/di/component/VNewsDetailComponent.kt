/*
 * Dagger component for the article detail screen at activity scope, which joins AppComponent's
 * bindings with VNewsDetailModule's and fills VNewsDetailActivity's @Inject members when inject
 * runs.
 */
package com.zenvevel.news.videonews.di.component

import com.zenvevel.news.videonews.di.module.VNewsDetailModule
import com.zenvevel.news.videonews.mvp.ui.activity.VNewsDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 ** 文章详情
 */
@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(VNewsDetailModule::class))
interface VNewsDetailComponent {
    fun inject(activity: VNewsDetailActivity)
}
