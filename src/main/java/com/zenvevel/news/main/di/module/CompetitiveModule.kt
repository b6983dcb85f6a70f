/*
 * Binds, under FragmentScope, CompetitiveContract.View to the constructor's view and
 * CompetitiveContract.Model to a CompetitiveModel that Dagger builds.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.CompetitiveContract
import com.zenvevel.news.main.mvp.model.CompetitiveModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class CompetitiveModule(private val view: CompetitiveContract.View) {

    /**
     * The including component must carry FragmentScope for these scoped bindings to compile.
     */
    @FragmentScope
    @Provides
    fun provideCompetitiveView(): CompetitiveContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideCompetitiveModel(model: CompetitiveModel): CompetitiveContract.Model {
        return model
    }
}
