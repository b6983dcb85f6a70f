/*
 * Supplies MainDetailContract's View and Model plus two adapters, MainDetailReadAdapter and
 * BetterVideoAdapter, the latter from the videonews package, to an ActivityScope graph. Each
 * provider runs at most once per component, so all injection points served by one component share
 * the same objects.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.MainDetailContract
import com.zenvevel.news.main.mvp.model.MainDetailModel
import com.zenvevel.news.main.mvp.ui.adapter.MainDetailReadAdapter
import com.zenvevel.news.videonews.mvp.ui.adapter.BetterVideoAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MainDetailModule(private val view: MainDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideMainDetailView(): MainDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMainDetailModel(model: MainDetailModel): MainDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideMainDetailReadAdapter(): MainDetailReadAdapter {
        return MainDetailReadAdapter()
    }

    @ActivityScope
    @Provides
    fun provideBetterVideoAdapter(): BetterVideoAdapter {
        return BetterVideoAdapter()
    }
}
