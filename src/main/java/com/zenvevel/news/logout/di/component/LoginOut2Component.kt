/*
 * Dagger component that builds the LoginOut2Activity graph from LoginOut2Module plus the bindings
 * AppComponent exposes.
 */
package com.zenvevel.news.logout.di.component

import com.zenvevel.news.logout.di.module.LoginOut2Module
import com.zenvevel.news.logout.mvp.ui.activity.LoginOut2Activity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [LoginOut2Module::class], dependencies = [AppComponent::class])
interface LoginOut2Component {
    fun inject(activity: LoginOut2Activity)
}
