/*
 * Supplies Dagger with CollectRcContract's view, taken at construction, its model bound to the
 * contract interface, and a new AdapterCollectRenCai. All three are FragmentScope, so one
 * component reuses the same instance of each.
 */
package com.zenvevel.news.qw_rencai.di.module

import com.zenvevel.news.qw_rencai.mvp.contract.CollectRcContract
import com.zenvevel.news.qw_rencai.mvp.model.CollectRcModel
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.AdapterCollectRenCai
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建CollectRcModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class CollectRcModule(private val view: CollectRcContract.View) {
    @FragmentScope
    @Provides
    fun provideCollectRcView(): CollectRcContract.View = view

    @FragmentScope
    @Provides
    fun provideCollectRcModel(model: CollectRcModel): CollectRcContract.Model = model

    @FragmentScope
    @Provides
    fun provideAdapter(): AdapterCollectRenCai = AdapterCollectRenCai()
}
