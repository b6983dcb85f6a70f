/*
 * Gives an activity-scoped Dagger component the InputCode view and model, with InputCodeModel
 * bound under the contract's Model interface.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.InputCodeContract
import com.zenvevel.news.personalcenter.mvp.model.InputCodeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class InputCodeModule(private val view: InputCodeContract.View) {

    @ActivityScope
    @Provides
    fun provideInputCodeView(): InputCodeContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideInputCodeModel(model: InputCodeModel): InputCodeContract.Model {
        return model
    }
}
