/*
 * Wires the BindPhone view and model into an activity-scoped Dagger component, binding
 * BindPhoneModel to the contract's Model interface.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.BindPhoneContract
import com.zenvevel.news.personalcenter.mvp.model.BindPhoneModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class BindPhoneModule(private val view: BindPhoneContract.View) {

    @ActivityScope
    @Provides
    fun provideBindPhoneView(): BindPhoneContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideBindPhoneModel(model: BindPhoneModel): BindPhoneContract.Model {
        return model
    }
}
