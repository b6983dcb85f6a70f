/*
 * Dagger module supplying GuoNeiBiaoXunComponent with the view, the model behind the contract
 * interface and an AdapterGuoNei, each FragmentScope so reused within one component.
 */
package com.zenvevel.news.qw_biaoxun.di.module

import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoNeiBiaoXunContract
import com.zenvevel.news.qw_biaoxun.mvp.model.GuoNeiBiaoXunModel
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterGuoNei
import com.jess.arms.di.scope.FragmentScope

import dagger.Provides

import dagger.Module

@Module
class GuoNeiBiaoXunModule(private val view: GuoNeiBiaoXunContract.View) {
    @FragmentScope
    @Provides
    fun provideGuoNeiBiaoXunView(): GuoNeiBiaoXunContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideGuoNeiBiaoXunModel(model: GuoNeiBiaoXunModel): GuoNeiBiaoXunContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapter(): AdapterGuoNei {
        return AdapterGuoNei()
    }

}
