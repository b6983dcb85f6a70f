/*
 * Dagger component that builds the LoginOut3Activity graph from LoginOut3Module plus the bindings
 * AppComponent exposes.
 */
package com.zenvevel.news.logout.di.component

import com.zenvevel.news.logout.di.module.LoginOut3Module
import com.zenvevel.news.logout.mvp.ui.activity.LoginOut3Activity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [LoginOut3Module::class], dependencies = [AppComponent::class])
interface LoginOut3Component {
    fun inject(activity: LoginOut3Activity)
}
