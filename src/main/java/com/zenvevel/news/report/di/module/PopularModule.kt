/*
 * Dagger module built around the activity's view. It exposes that view as the contract View, binds
 * the contract Model to PopularModel and creates an AdapterPopular.
 */
package com.zenvevel.news.report.di.module

import com.zenvevel.news.report.mvp.contract.PopularContract
import com.zenvevel.news.report.mvp.model.PopularModel
import com.zenvevel.news.report.mvp.ui.adapter.AdapterPopular
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PopularModule(private val view: PopularContract.View) {

    @ActivityScope
    @Provides
    fun providePopularView(): PopularContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePopularModel(model: PopularModel): PopularContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapterPopular(): AdapterPopular {
        // Created once per component because of ActivityScope.
        return AdapterPopular()
    }
}
