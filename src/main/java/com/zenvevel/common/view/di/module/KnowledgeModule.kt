/*
 * Dagger module that exposes the View passed to its constructor and binds the Knowledge contract's
 * Model interface to KnowledgeModel, each held once per activity scope.
 */
package com.zenvevel.common.view.di.module

import com.zenvevel.common.view.mvp.contract.KnowledgeContract
import com.zenvevel.common.view.mvp.model.KnowledgeModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class KnowledgeModule(private val view: KnowledgeContract.View) {
    @ActivityScope
    @Provides
    fun provideKnowledgeView(): KnowledgeContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideKnowledgeModel(model: KnowledgeModel): KnowledgeContract.Model {
        return model
    }
}
