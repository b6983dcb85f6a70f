/*
 * ActivityScope bindings for LabelNewsContract: the View is the constructor's object and the Model
 * is a LabelNewsModel that Dagger constructs.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.LabelNewsContract
import com.zenvevel.news.main.mvp.model.LabelNewsModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LabelNewsModule(private val view: LabelNewsContract.View) {

    @ActivityScope
    @Provides
    fun provideLabelNewsView(): LabelNewsContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideLabelNewsModel(model: LabelNewsModel): LabelNewsContract.Model {
        return model
    }
}
