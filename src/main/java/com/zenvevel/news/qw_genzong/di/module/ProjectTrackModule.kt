/*
 * Dagger module for the project tracking screen: it hands out the view passed to its constructor
 * and binds the model, each once per activity scope.
 */
package com.zenvevel.news.qw_genzong.di.module

import com.zenvevel.news.qw_genzong.mvp.contract.ProjectTrackContract
import com.zenvevel.news.qw_genzong.mvp.model.ProjectTrackModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ProjectTrackModule(private val view: ProjectTrackContract.View) {

    @ActivityScope
    @Provides
    fun provideProjectTrackView(): ProjectTrackContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideProjectTrackModel(model: ProjectTrackModel): ProjectTrackContract.Model {
        return model
    }
}
