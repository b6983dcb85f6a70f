/*
 * Dagger module binding GuoWaiBiaoXunContract's view and model plus an AdapterGuoWai for
 * GuoWaiBiaoXunComponent, each kept once per component via FragmentScope.
 */
package com.zenvevel.news.qw_biaoxun.di.module

import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoWaiBiaoXunContract
import com.zenvevel.news.qw_biaoxun.mvp.model.GuoWaiBiaoXunModel
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterGuoWai
import com.jess.arms.di.scope.FragmentScope

import dagger.Provides

import dagger.Module

@Module
class GuoWaiBiaoXunModule(private val view: GuoWaiBiaoXunContract.View) {
    @FragmentScope
    @Provides
    fun provideGuoWaiBiaoXunView(): GuoWaiBiaoXunContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideGuoWaiBiaoXunModel(model: GuoWaiBiaoXunModel): GuoWaiBiaoXunContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapter(): AdapterGuoWai {
        return AdapterGuoWai()
    }

}
