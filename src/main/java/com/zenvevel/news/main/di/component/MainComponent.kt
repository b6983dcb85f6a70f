/*
 * Dagger component in activity scope. It combines AppComponent's bindings with MainModule and
 * injects the dependencies into a MainActivity.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.MainModule
import com.zenvevel.news.main.mvp.ui.activity.MainActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(MainModule::class))
interface MainComponent {
    fun inject(activity: MainActivity)
}
