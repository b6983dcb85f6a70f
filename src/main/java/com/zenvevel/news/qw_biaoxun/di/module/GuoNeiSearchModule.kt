/*
 * Dagger module giving GuoNeiSearchComponent its view, model and an AdapterGuoNei, all
 * FragmentScope so each component instance reuses them.
 */
package com.zenvevel.news.qw_biaoxun.di.module

import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoNeiSearchContract
import com.zenvevel.news.qw_biaoxun.mvp.model.GuoNeiSearchModel
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterGuoNei
import com.jess.arms.di.scope.FragmentScope

import dagger.Provides

import dagger.Module

@Module
class GuoNeiSearchModule(private val view: GuoNeiSearchContract.View) {
    @FragmentScope
    @Provides
    fun provideGuoNeiSearchView(): GuoNeiSearchContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideGuoNeiSearchModel(model: GuoNeiSearchModel): GuoNeiSearchContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapter(): AdapterGuoNei {
        return AdapterGuoNei()
    }

}
