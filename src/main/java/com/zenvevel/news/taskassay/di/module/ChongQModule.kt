/*
 * Maps a view given at construction and ChongQModel onto ChongQContract's interfaces, each held
 * once per ActivityScope component.
 */
package com.zenvevel.news.taskassay.di.module

import com.zenvevel.news.taskassay.mvp.contract.ChongQContract
import com.zenvevel.news.taskassay.mvp.model.ChongQModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ChongQModule(private val view: ChongQContract.View) {

    @ActivityScope
    @Provides
    fun provideChongQView(): ChongQContract.View{
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideChongQModel(model: ChongQModel): ChongQContract.Model{
        return model
    }
}
