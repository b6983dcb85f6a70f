/*
 * Dagger component for the all-comments screen at activity scope, joining AppComponent's bindings
 * with VideoCommentModule's and filling VideoCommentActivity's @Inject members when inject runs.
 */
package com.zenvevel.news.videonews.di.component

import com.zenvevel.news.videonews.di.module.VideoCommentModule
import com.zenvevel.news.videonews.mvp.ui.activity.VideoCommentActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

/**
 ** 所有评论
 */
@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(VideoCommentModule::class))
interface VideoCommentComponent {
    fun inject(activity: VideoCommentActivity)
}
