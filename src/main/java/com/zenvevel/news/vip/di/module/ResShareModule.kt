/*
 * Supplies an activity-scoped Dagger component with the ResShare view, ResShareModel as its
 * contract Model, and a list adapter.
 */
package com.zenvevel.news.vip.di.module

import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare2
import com.zenvevel.news.vip.mvp.contract.ResShareContract
import com.zenvevel.news.vip.mvp.model.ResShareModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ResShareModule(private val view: ResShareContract.View) {
    @ActivityScope
    @Provides
    fun provideResShareView(): ResShareContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideResShareModel(model: ResShareModel): ResShareContract.Model{
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapter(): AdapterShare2 {
        return AdapterShare2()
    }
}
