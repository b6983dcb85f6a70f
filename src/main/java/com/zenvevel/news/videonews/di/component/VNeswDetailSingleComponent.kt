/*
 * Dagger component for the single-article detail screen at activity scope: it takes AppComponent's
 * bindings, adds VNeswDetailSingleModule's, and fills VNeswDetailSingleActivity's @Inject members
 * when inject is called.
 */
package com.zenvevel.news.videonews.di.component

import com.zenvevel.news.videonews.di.module.VNeswDetailSingleModule
import com.zenvevel.news.videonews.mvp.ui.activity.VNeswDetailSingleActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 ** 单篇文章详情
 */
@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(VNeswDetailSingleModule::class))
interface VNeswDetailSingleComponent {
    fun inject(activity: VNeswDetailSingleActivity)
}
