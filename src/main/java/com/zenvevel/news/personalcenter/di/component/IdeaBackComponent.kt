/*
 * Dagger component under ActivityScope that joins IdeaBackModule's bindings with those
 * AppComponent exposes and fills an IdeaBackActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.IdeaBackModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.IdeaBackActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [IdeaBackModule::class], dependencies = [AppComponent::class])
interface IdeaBackComponent {
    fun inject(activity: IdeaBackActivity)

}
