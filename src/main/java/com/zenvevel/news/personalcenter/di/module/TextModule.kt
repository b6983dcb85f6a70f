/*
 * Provides the text screen's view and model to Dagger under activity scope.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.TextContract
import com.zenvevel.news.personalcenter.mvp.model.TextModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class TextModule(private val view: TextContract.View) {

    @ActivityScope
    @Provides
    fun provideTextView(): TextContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideTextModel(model: TextModel): TextContract.Model {
        return model
    }
}
