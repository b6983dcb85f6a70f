/*
 * Dagger module for a fragment scope that hands out the view given to its constructor.
 */
package com.zenvevel.news.proinfo.di.module

import com.zenvevel.news.proinfo.mvp.contract.ZidContract
import com.zenvevel.news.proinfo.mvp.model.ZidModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ZidModule(private val view: ZidContract.View) {

    @FragmentScope
    @Provides
    fun provideZidView(): ZidContract.View = view

    @FragmentScope
    @Provides
    fun provideZidModel(model: ZidModel): ZidContract.Model = model
}
