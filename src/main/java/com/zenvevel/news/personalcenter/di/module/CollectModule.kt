/*
 * Binds the Collect view and model for an activity-scoped Dagger component, presenting
 * CollectModel under the CollectContract.Model interface.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.CollectContract
import com.zenvevel.news.personalcenter.mvp.model.CollectModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CollectModule(private val view: CollectContract.View) {

    @ActivityScope
    @Provides
    fun provideCollectView(): CollectContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideCollectModel(model: CollectModel): CollectContract.Model {
        return model
    }
}
