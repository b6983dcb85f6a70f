/*
 * Dagger module supplying GuoWaiSearchComponent with its view, model and an AdapterGuoWai, all
 * FragmentScope and so reused within one component instance.
 */
package com.zenvevel.news.qw_biaoxun.di.module

import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoWaiSearchContract
import com.zenvevel.news.qw_biaoxun.mvp.model.GuoWaiSearchModel
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterGuoWai
import com.jess.arms.di.scope.FragmentScope

import dagger.Provides

import dagger.Module

@Module
class GuoWaiSearchModule(private val view: GuoWaiSearchContract.View) {
    @FragmentScope
    @Provides
    fun provideGuoWaiSearchView(): GuoWaiSearchContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideGuoWaiSearchModel(model: GuoWaiSearchModel): GuoWaiSearchContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapter(): AdapterGuoWai {
        return AdapterGuoWai()
    }

}
