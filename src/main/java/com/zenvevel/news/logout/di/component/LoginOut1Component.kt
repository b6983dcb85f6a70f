/*
 * Dagger component that builds the LoginOut1Activity graph from LoginOut1Module plus the bindings
 * AppComponent exposes.
 */
package com.zenvevel.news.logout.di.component

import com.zenvevel.news.logout.di.module.LoginOut1Module
import com.zenvevel.news.logout.mvp.ui.activity.LoginOut1Activity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [LoginOut1Module::class], dependencies = [AppComponent::class])
interface LoginOut1Component {
    fun inject(activity: LoginOut1Activity)
}
