/*
 * Declares a Dagger graph that combines PhotoBrowserModule with the bindings AppComponent exposes
 * and injects them into PhotoBrowserActivity.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.PhotoBrowserModule
import com.zenvevel.news.main.mvp.ui.activity.PhotoBrowserActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

/**
 * Bindings marked ActivityScope are created once per built instance of this component.
 */
@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(PhotoBrowserModule::class))
interface PhotoBrowserComponent {
    fun inject(activity: PhotoBrowserActivity)
}
