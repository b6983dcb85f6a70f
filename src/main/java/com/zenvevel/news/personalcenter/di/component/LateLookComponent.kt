/*
 * Dagger component under ActivityScope that joins LateLookModule's bindings with those
 * AppComponent exposes and fills a LateLookActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.LateLookModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.LateLookActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [LateLookModule::class], dependencies = [AppComponent::class])
interface LateLookComponent {
    fun inject(activity: LateLookActivity)

}
