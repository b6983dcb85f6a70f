/*
 * Binds the View given at construction and the concrete CompetitiveAssay2Model to the contract
 * interfaces inside an activity-scoped component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.CompetitiveAssay2Contract
import com.zenvevel.news.task.mvp.model.CompetitiveAssay2Model
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建CompetitiveAssay2Module时,将View的实现类传入,以供Dagger注入
class CompetitiveAssay2Module(private val view: CompetitiveAssay2Contract.View) {

    @ActivityScope
    @Provides
    fun provideCompetitiveAssay2View(): CompetitiveAssay2Contract.View = view

    /**
     * Dagger constructs the parameter from its own graph, and this method returns it unchanged as
     * the Model interface.
     */
    @ActivityScope
    @Provides
    fun provideCompetitiveAssay2Model(model: CompetitiveAssay2Model): CompetitiveAssay2Contract.Model = model
}
