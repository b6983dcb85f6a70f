/*
 * Exposes IntellIgenceContract's View from the constructor and its Model as a graph-built
 * IntellIgenceModel, each held once per ActivityScope component.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.IntellIgenceContract
import com.zenvevel.news.main.mvp.model.IntellIgenceModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class IntellIgenceModule(private val view: IntellIgenceContract.View) {

    @ActivityScope
    @Provides
    fun provideIntellIgenceView(): IntellIgenceContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideIntellIgenceModel(model: IntellIgenceModel): IntellIgenceContract.Model {
        return model
    }
}
