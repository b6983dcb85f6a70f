/*
 * Fragment-scoped Dagger module for CollectVideo. It returns the view given at construction,
 * rebinds CollectVideoModel as the contract Model, and creates the AdapterCollectVideo that is
 * injected alongside them.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.CollectVideoContract
import com.zenvevel.news.personalcenter.mvp.model.CollectVideoModel
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterCollectVideo
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class CollectVideoModule(private val view: CollectVideoContract.View) {

    @FragmentScope
    @Provides
    fun provideCollectVideoView(): CollectVideoContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideCollectVideoModel(model: CollectVideoModel): CollectVideoContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapterCollectVideo(): AdapterCollectVideo {
        return AdapterCollectVideo()
    }
}
