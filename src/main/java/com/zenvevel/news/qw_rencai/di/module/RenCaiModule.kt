/*
 * Binds RenCaiContract.View to the view passed in and RenCaiContract.Model to the injected
 * RenCaiModel. Both are FragmentScope, so one component reuses each instance.
 */
package com.zenvevel.news.qw_rencai.di.module

import com.zenvevel.news.qw_rencai.mvp.contract.RenCaiContract
import com.zenvevel.news.qw_rencai.mvp.model.RenCaiModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建RenCaiModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class RenCaiModule(private val view: RenCaiContract.View) {
    @FragmentScope
    @Provides
    fun provideRenCaiView(): RenCaiContract.View = view

    @FragmentScope
    @Provides
    fun provideRenCaiModel(model: RenCaiModel): RenCaiContract.Model = model
}
