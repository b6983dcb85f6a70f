/*
 * Wires the IdeaBack view and model into an activity-scoped Dagger component, binding
 * IdeaBackModel to IdeaBackContract.Model.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.IdeaBackContract
import com.zenvevel.news.personalcenter.mvp.model.IdeaBackModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class IdeaBackModule(private val view: IdeaBackContract.View) {

    @ActivityScope
    @Provides
    fun provideIdeaBackView(): IdeaBackContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideIdeaBackModel(model: IdeaBackModel): IdeaBackContract.Model {
        return model
    }
}
