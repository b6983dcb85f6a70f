/*
 * Dagger module for the build company fragment: it hands out the view passed to its constructor
 * and binds the model, each once per fragment scope.
 */
package com.zenvevel.news.qw_genzong.di.module

import com.zenvevel.news.qw_genzong.mvp.contract.TrackBuildCompanyContract
import com.zenvevel.news.qw_genzong.mvp.model.TrackBuildCompanyModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class TrackBuildCompanyModule(private val view: TrackBuildCompanyContract.View) {

    @FragmentScope
    @Provides
    fun provideTrackBuildCompanyView(): TrackBuildCompanyContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideTrackBuildCompanyModel(model: TrackBuildCompanyModel): TrackBuildCompanyContract.Model {
        return model
    }
}
