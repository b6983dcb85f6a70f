/*
 * Supplies the view given at construction and binds LoginOut2Model as the contract's Model, each
 * created once per activity-scoped component.
 */
package com.zenvevel.news.logout.di.module

import com.zenvevel.news.logout.mvp.contract.LoginOut2Contract
import com.zenvevel.news.logout.mvp.model.LoginOut2Model
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class LoginOut2Module(private val view: LoginOut2Contract.View) {
    @ActivityScope
    @Provides
    fun provideLoginOut2View(): LoginOut2Contract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideLoginOut2Model(model: LoginOut2Model): LoginOut2Contract.Model {
        return model
    }
}
