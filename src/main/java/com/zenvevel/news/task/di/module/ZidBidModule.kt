/*
 * Gives a fragment-scoped component the ZidBid View from the constructor and the ZidBidModel under
 * its Model contract, caching one instance of each per component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ZidBidContract
import com.zenvevel.news.task.mvp.model.ZidBidModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
//构建ZidBidModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ZidBidModule(private val view: ZidBidContract.View) {

    @FragmentScope
    @Provides
    fun provideZidBidView(): ZidBidContract.View =view

    @FragmentScope
    @Provides
    fun provideZidBidModel(model: ZidBidModel): ZidBidContract.Model =model
}
