/*
 * Provides the ZidBidAnnex View and Model to a fragment-scoped Dagger graph, exposing the concrete
 * ZidBidAnnexModel only through its contract interface so consumers see only the contract type.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ZidBidAnnexContract
import com.zenvevel.news.task.mvp.model.ZidBidAnnexModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
//构建ZidBidAnnexModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ZidBidAnnexModule(private val view: ZidBidAnnexContract.View) {

    @FragmentScope
    @Provides
    fun provideZidBidAnnexView(): ZidBidAnnexContract.View =view

    @FragmentScope
    @Provides
    fun provideZidBidAnnexModel(model: ZidBidAnnexModel): ZidBidAnnexContract.Model =model
}
