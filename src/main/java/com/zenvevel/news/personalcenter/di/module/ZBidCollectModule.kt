/*
 * Binds the ZBidCollect fragment's view and model into a fragment-scoped Dagger graph, with the
 * view passed into the module.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.ZBidCollectContract
import com.zenvevel.news.personalcenter.mvp.model.ZBidCollectModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class ZBidCollectModule(private val view: ZBidCollectContract.View) {

    @FragmentScope
    @Provides
    fun provideZBidCollectView(): ZBidCollectContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideZBidCollectModel(model: ZBidCollectModel): ZBidCollectContract.Model {
        return model
    }
}
