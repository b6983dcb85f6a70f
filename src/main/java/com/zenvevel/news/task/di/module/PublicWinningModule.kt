/*
 * Fragment-scoped Dagger module that exposes the constructor's view and a PublicWinningModel as
 * the PublicWinningContract View and Model.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.PublicWinningContract
import com.zenvevel.news.task.mvp.model.PublicWinningModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class PublicWinningModule(private val view: PublicWinningContract.View) {

    @FragmentScope
    @Provides
    fun providePublicWinningView(): PublicWinningContract.View {
        return view
    }

    /**
     * Dagger creates the model, and the fragment scope keeps one instance per component.
     */
    @FragmentScope
    @Provides
    fun providePublicWinningModel(model: PublicWinningModel): PublicWinningContract.Model {
        return model
    }
}
