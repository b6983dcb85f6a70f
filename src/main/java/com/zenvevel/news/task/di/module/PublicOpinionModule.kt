/*
 * Supplies a fragment-scoped Dagger graph with the given view, PublicOpinionModel as the
 * contract's Model, and an AdapterPublicOpinion.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.PublicOpinionContract
import com.zenvevel.news.task.mvp.model.PublicOpinionModel
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPublicOpinion
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class PublicOpinionModule(private val view: PublicOpinionContract.View) {
    @FragmentScope
    @Provides
    fun providePublicOpinionView(): PublicOpinionContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun providePublicOpinionModel(model: PublicOpinionModel): PublicOpinionContract.Model {
        return model
    }

    /**
     * Because this provider is scoped, one adapter instance is reused for every injection within
     * the same component.
     */
    @FragmentScope
    @Provides
    fun provideAdapter(): AdapterPublicOpinion {
        return AdapterPublicOpinion()
    }
}
