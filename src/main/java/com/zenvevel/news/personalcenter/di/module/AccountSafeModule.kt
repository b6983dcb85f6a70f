/*
 * Gives an activity-scoped Dagger component its AccountSafe view and model, exposing the concrete
 * AccountSafeModel under the contract's Model interface.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.AccountSafeContract
import com.zenvevel.news.personalcenter.mvp.model.AccountSafeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AccountSafeModule(private val view: AccountSafeContract.View) {

    @ActivityScope
    @Provides
    fun provideAccountSafeView(): AccountSafeContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAccountSafeModel(model: AccountSafeModel): AccountSafeContract.Model {
        return model
    }
}
