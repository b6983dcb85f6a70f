/*
 * Dagger module that exposes the view passed to its constructor and binds MoreAppModel as
 * MoreAppContract.Model, with both cached per activity-scoped component.
 */
package com.zenvevel.news.proinfo.di.module

import com.zenvevel.news.proinfo.mvp.contract.MoreAppContract
import com.zenvevel.news.proinfo.mvp.model.MoreAppModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MoreAppModule(private val view: MoreAppContract.View) {
    @ActivityScope
    @Provides
    fun provideMoreAppView(): MoreAppContract.View = view

    @ActivityScope
    @Provides
    fun provideMoreAppModel(model: MoreAppModel): MoreAppContract.Model = model
}
