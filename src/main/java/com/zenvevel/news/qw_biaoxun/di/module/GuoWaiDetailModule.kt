/*
 * Dagger module binding the view and model of GuoWaiDetailContract for GuoWaiDetailComponent, both
 * ActivityScope so one component keeps a single instance of each.
 */
package com.zenvevel.news.qw_biaoxun.di.module

import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoWaiDetailContract
import com.zenvevel.news.qw_biaoxun.mvp.model.GuoWaiDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Provides

import dagger.Module

@Module
class GuoWaiDetailModule(private val view: GuoWaiDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideGuoWaiDetailView(): GuoWaiDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideGuoWaiDetailModel(model: GuoWaiDetailModel): GuoWaiDetailContract.Model {
        return model
    }

}
