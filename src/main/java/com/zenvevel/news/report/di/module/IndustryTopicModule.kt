/*
 * Dagger module that hands the activity's view out as IndustryTopicContract.View and binds the
 * contract Model to IndustryTopicModel. Both bindings are ActivityScope, so each is created once
 * per component.
 */
package com.zenvevel.news.report.di.module

import com.zenvevel.news.report.mvp.contract.IndustryTopicContract
import com.zenvevel.news.report.mvp.model.IndustryTopicModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class IndustryTopicModule(private val view: IndustryTopicContract.View) {

    @ActivityScope
    @Provides
    fun provideIndustryTopicView(): IndustryTopicContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideIndustryTopicModel(model: IndustryTopicModel): IndustryTopicContract.Model {
        return model
    }
}
