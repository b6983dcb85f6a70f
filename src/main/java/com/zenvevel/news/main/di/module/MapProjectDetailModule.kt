/*
 * Binds the map project detail screen's view and model within one activity-scoped component. The
 * view is the constructor argument, and Dagger builds MapProjectDetailModel and exposes it through
 * the contract interface.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.MapProjectDetailContract
import com.zenvevel.news.main.mvp.model.MapProjectDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建MapProjectDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MapProjectDetailModule(private val view: MapProjectDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideMapProjectDetailView(): MapProjectDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMapProjectDetailModel(model: MapProjectDetailModel): MapProjectDetailContract.Model {
        return model
    }
}
