/*
 * Binds the map-positioning screen's view and model for an activity-scoped component. The view
 * comes from the module's constructor, and the model is built by Dagger and exposed under its
 * contract type.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.MapPositioningContract
import com.zenvevel.news.main.mvp.model.MapPositioningModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建MapPositioningModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MapPositioningModule(private val view: MapPositioningContract.View) {
    @ActivityScope
    @Provides
    fun provideMapPositioningView(): MapPositioningContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMapPositioningModel(model: MapPositioningModel): MapPositioningContract.Model {
        return model
    }
}
