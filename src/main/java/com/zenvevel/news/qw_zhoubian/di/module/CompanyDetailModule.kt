/*
 * Supplies the CompanyDetail contract's View and Model to an activity-scoped graph: the View is
 * the instance given to the constructor, and the Model is the CompanyDetailModel that Dagger
 * passes into the provider.
 */
package com.zenvevel.news.qw_zhoubian.di.module

import com.zenvevel.news.qw_zhoubian.mvp.contract.CompanyDetailContract
import com.zenvevel.news.qw_zhoubian.mvp.model.CompanyDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CompanyDetailModule(private val view: CompanyDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideCompanyDetailView(): CompanyDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideCompanyDetailModel(model: CompanyDetailModel): CompanyDetailContract.Model {
        return model
    }

}
