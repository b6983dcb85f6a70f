/*
 * Dagger component at activity scope that joins AppComponent's bindings with
 * VideoNewsDetailModule's and fills VideoNewsDetailActivity's @Inject members, including both
 * comment adapters, when inject runs.
 */
package com.zenvevel.news.videonews.di.component

import com.zenvevel.news.videonews.di.module.VideoNewsDetailModule
import com.zenvevel.news.videonews.mvp.ui.activity.VideoNewsDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(VideoNewsDetailModule::class))
interface VideoNewsDetailComponent {
    fun inject(activity: VideoNewsDetailActivity)
}
