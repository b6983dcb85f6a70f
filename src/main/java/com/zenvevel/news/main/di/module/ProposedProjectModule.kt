/*
 * Binds the proposed project fragment's view and model within one fragment-scoped component. The
 * view comes from the constructor, and Dagger builds ProposedProjectModel and exposes it as the
 * contract type.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.ProposedProjectContract
import com.zenvevel.news.main.mvp.model.ProposedProjectModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建ProposedProjectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ProposedProjectModule(private val view: ProposedProjectContract.View) {
    @FragmentScope
    @Provides
    fun provideProposedProjectView(): ProposedProjectContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideProposedProjectModel(model: ProposedProjectModel): ProposedProjectContract.Model {
        return model
    }
}
