/*
 * Dagger module for the project name fragment: it hands out the view passed to its constructor and
 * binds the model, each once per fragment scope.
 */
package com.zenvevel.news.qw_genzong.di.module

import com.zenvevel.news.qw_genzong.mvp.contract.TrackProjectNameContract
import com.zenvevel.news.qw_genzong.mvp.model.TrackProjectNameModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class TrackProjectNameModule(private val view: TrackProjectNameContract.View) {

    @FragmentScope
    @Provides
    fun provideTrackProjectNameView(): TrackProjectNameContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideTrackProjectNameModel(model: TrackProjectNameModel): TrackProjectNameContract.Model {
        return model
    }
}
