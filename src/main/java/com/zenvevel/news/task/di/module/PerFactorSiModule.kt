/*
 * Activity-scoped Dagger module that pairs the supplied PerFactorSiContract.View with
 * PerFactorSiModel as that contract's Model.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.PerFactorSiContract
import com.zenvevel.news.task.mvp.model.PerFactorSiModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PerFactorSiModule(private val view: PerFactorSiContract.View){
    /**
     * Hands back the constructor argument, so the module keeps that view reference as long as the
     * component lives.
     */
    @ActivityScope
    @Provides
    fun providePerFactorSiView(): PerFactorSiContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun providePerFactorSiModel(model: PerFactorSiModel): PerFactorSiContract.Model{
        return model
    }
}
