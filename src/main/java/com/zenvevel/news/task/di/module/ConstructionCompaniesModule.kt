/*
 * Provides the View taken from the constructor and ConstructionCompaniesModel, typed as the
 * contract's Model, to an activity-scoped component, so the presenter can be built against the
 * interfaces alone.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ConstructionCompaniesContract
import com.zenvevel.news.task.mvp.model.ConstructionCompaniesModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建ConstructionCompaniesModule时,将View的实现类传入,以供Dagger注入
class ConstructionCompaniesModule(private val view: ConstructionCompaniesContract.View) {

    @ActivityScope
    @Provides
    fun provideConstructionCompaniesView(): ConstructionCompaniesContract.View = view

    /**
     * Scoped bindings are created once per component; a component with a different scope cannot
     * install this module.
     */
    @ActivityScope
    @Provides
    fun provideConstructionCompaniesModel(model: ConstructionCompaniesModel): ConstructionCompaniesContract.Model = model
}
