/*
 * Dagger component at fragment scope that joins AppComponent's bindings with VideoNewsModule's and
 * fills VideoNewsFragment's @Inject members, including its list adapter, when inject is called.
 */
package com.zenvevel.news.videonews.di.component

import com.zenvevel.news.videonews.di.module.VideoNewsModule
import com.zenvevel.news.videonews.mvp.ui.fragment.VideoNewsFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(VideoNewsModule::class))
interface VideoNewsComponent {
    fun inject(fragment: VideoNewsFragment)
}
