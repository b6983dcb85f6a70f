/*
 * Dagger component at activity scope that takes AppComponent's bindings, adds those of
 * MadeOrderModule, and fills the @Inject members of MadeOrderActivity when inject is called.
 */
package com.zenvevel.news.videonews.di.component

import com.zenvevel.news.videonews.di.module.MadeOrderModule
import com.zenvevel.news.videonews.mvp.ui.activity.MadeOrderActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(MadeOrderModule::class))
interface MadeOrderComponent {
    fun inject(activity: MadeOrderActivity)
}
