/*
 * Dagger component that injects ZidDetailGuojiActivity; the ActivityScope annotation here matches
 * the scope on ZidDetailGuojiModule's providers, which Dagger requires for scoped bindings.
 */
package com.zenvevel.news.proinfo.di.component

import com.zenvevel.news.proinfo.di.module.ZidDetailGuojiModule
import com.zenvevel.news.proinfo.mvp.ui.activity.ZidDetailGuojiActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [ZidDetailGuojiModule::class], dependencies = [AppComponent::class])
interface ZidDetailGuojiComponent {
    fun inject(activity: ZidDetailGuojiActivity)
}
