/*
 * Dagger module that hands out the SearchProjectContract.View passed to its constructor and binds
 * SearchProjectModel as the contract's model, caching both per activity-scoped component.
 */
package com.zenvevel.news.proinfo.di.module

import com.zenvevel.news.proinfo.mvp.contract.SearchProjectContract
import com.zenvevel.news.proinfo.mvp.model.SearchProjectModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class SearchProjectModule(private val view: SearchProjectContract.View) {

    @ActivityScope
    @Provides
    fun provideSearchProjectView(): SearchProjectContract.View = view

    @ActivityScope
    @Provides
    fun provideSearchProjectModel(model: SearchProjectModel): SearchProjectContract.Model = model
}
