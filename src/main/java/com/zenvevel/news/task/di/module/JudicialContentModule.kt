/*
 * Supplies a fragment-scoped Dagger graph with the JudicialContentContract view given at
 * construction and JudicialContentModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.JudicialContentContract
import com.zenvevel.news.task.mvp.model.JudicialContentModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class JudicialContentModule(private val view: JudicialContentContract.View) {
    @FragmentScope
    @Provides
    fun provideJudicialContentView(): JudicialContentContract.View {
        return view
    }

    /**
     * Dagger builds JudicialContentModel itself, and the scope keeps one instance per component.
     */
    @FragmentScope
    @Provides
    fun provideJudicialContentModel(model: JudicialContentModel): JudicialContentContract.Model {
        return model
    }

}
