/*
 * Dagger module for the project area fragment: it hands out the view passed to its constructor and
 * binds the model, each once per fragment scope.
 */
package com.zenvevel.news.qw_genzong.di.module

import com.zenvevel.news.qw_genzong.mvp.contract.TrackProjectAreaContract
import com.zenvevel.news.qw_genzong.mvp.model.TrackProjectAreaModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class TrackProjectAreaModule(private val view: TrackProjectAreaContract.View) {

    @FragmentScope
    @Provides
    fun provideTrackProjectAreaView(): TrackProjectAreaContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideTrackProjectAreaModel(model: TrackProjectAreaModel): TrackProjectAreaContract.Model {
        return model
    }
}
