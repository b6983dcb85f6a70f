/*
 * Dagger module that returns the ZidDetailGuojiContract.View supplied to its constructor and binds
 * ZidDetailGuojiModel as the contract's model, each once per activity-scoped component.
 */
package com.zenvevel.news.proinfo.di.module

import com.zenvevel.news.proinfo.mvp.contract.ZidDetailGuojiContract
import com.zenvevel.news.proinfo.mvp.model.ZidDetailGuojiModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ZidDetailGuojiModule(private val view: ZidDetailGuojiContract.View) {

    @ActivityScope
    @Provides
    fun provideZidDetailGuojiView(): ZidDetailGuojiContract.View = view

    @ActivityScope
    @Provides
    fun provideZidDetailGuojiModel(model: ZidDetailGuojiModel): ZidDetailGuojiContract.Model = model
}
