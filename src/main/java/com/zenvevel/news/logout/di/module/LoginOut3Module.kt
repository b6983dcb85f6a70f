/*
 * Supplies the view given at construction and binds LoginOut3Model as the contract's Model, each
 * created once per activity-scoped component.
 */
package com.zenvevel.news.logout.di.module

import com.zenvevel.news.logout.mvp.contract.LoginOut3Contract
import com.zenvevel.news.logout.mvp.model.LoginOut3Model
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class LoginOut3Module(private val view: LoginOut3Contract.View) {
    @ActivityScope
    @Provides
    fun provideLoginOut3View(): LoginOut3Contract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLoginOut3Model(model: LoginOut3Model): LoginOut3Contract.Model {
        return model
    }
}
