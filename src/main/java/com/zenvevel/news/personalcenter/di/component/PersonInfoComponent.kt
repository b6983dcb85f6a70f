/*
 * Dagger component under ActivityScope that joins PersonInfoModule's bindings with those
 * AppComponent exposes and fills a PersonInfoActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.PersonInfoModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.PersonInfoActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [PersonInfoModule::class], dependencies = [AppComponent::class])
interface PersonInfoComponent {
    fun inject(activity: PersonInfoActivity)

}
