/*
 * Activity-scoped Dagger module that hands the constructor's view and a ProposedProjectDetailModel
 * to the graph as ProposedProjectDetailContract types.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ProposedProjectDetailContract
import com.zenvevel.news.task.mvp.model.ProposedProjectDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ProposedProjectDetailModule(private val view: ProposedProjectDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideProposedProjectDetailView(): ProposedProjectDetailContract.View {
        return view
    }

    /**
     * Dagger supplies the model parameter, and the scope makes it a single instance per component.
     */
    @ActivityScope
    @Provides
    fun provideProposedProjectDetailModel(model: ProposedProjectDetailModel):
            ProposedProjectDetailContract.Model {
        return model
    }
}
