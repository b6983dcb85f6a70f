/*
 * Dagger component under ActivityScope that joins InputCodeModule's bindings with those
 * AppComponent exposes and fills an InputCodeActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.InputCodeModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.InputCodeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [InputCodeModule::class], dependencies = [AppComponent::class])
interface InputCodeComponent {
    fun inject(activity: InputCodeActivity)

}
