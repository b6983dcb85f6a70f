/*
 * Dagger component for WriteCodeActivity in activity scope, injecting it from WriteCodeModule plus
 * bindings exposed by its AppComponent dependency.
 */
package com.zenvevel.news.vip.di.component

import com.zenvevel.news.vip.di.module.WriteCodeModule
import com.zenvevel.news.vip.mvp.ui.activity.WriteCodeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(WriteCodeModule::class))
interface WriteCodeComponent {
    fun inject(activity: WriteCodeActivity)
}
