/*
 * Supplies the view given at construction and binds LoginOut1Model as the contract's Model, each
 * created once per activity-scoped component.
 */
package com.zenvevel.news.logout.di.module

import com.zenvevel.news.logout.mvp.contract.LoginOut1Contract
import com.zenvevel.news.logout.mvp.model.LoginOut1Model
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class LoginOut1Module(private val view: LoginOut1Contract.View) {
    @ActivityScope
    @Provides
    fun provideLoginOut1View(): LoginOut1Contract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLoginOut1Model(model: LoginOut1Model): LoginOut1Contract.Model {
        return model
    }
}
