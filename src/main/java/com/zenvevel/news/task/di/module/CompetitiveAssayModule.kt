/*
 * Supplies a fragment-scoped component with the View passed in and with CompetitiveAssayModel
 * bound to the contract's Model, each reused for the component's lifetime.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.CompetitiveAssayContract
import com.zenvevel.news.task.mvp.model.CompetitiveAssayModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建CompetitiveAssayModule时,将View的实现类传入,以供Dagger注入
class CompetitiveAssayModule(private val view: CompetitiveAssayContract.View) {

    @FragmentScope
    @Provides
    fun provideCompetitiveAssayView(): CompetitiveAssayContract.View = view

    /**
     * The concrete class stays hidden behind the interface for every injectee.
     */
    @FragmentScope
    @Provides
    fun provideCompetitiveAssayModel(model: CompetitiveAssayModel): CompetitiveAssayContract.Model = model
}
