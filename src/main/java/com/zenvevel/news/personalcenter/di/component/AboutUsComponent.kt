/*
 * Dagger component under ActivityScope that joins AboutUsModule's bindings with those AppComponent
 * exposes and fills an AboutUsActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.AboutUsModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.AboutUsActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [AboutUsModule::class], dependencies = [AppComponent::class])
interface AboutUsComponent {
    fun inject(activity: AboutUsActivity)

}
