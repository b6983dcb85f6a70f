/*
 * Dagger module for one activity scope that binds a view passed at construction, and a model
 * Dagger builds itself, to the CompanyAdd contract interfaces.
 */
package com.zenvevel.news.qw_zhoubian.di.module

import com.zenvevel.news.qw_zhoubian.mvp.contract.CompanyAddContract
import com.zenvevel.news.qw_zhoubian.mvp.model.CompanyAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CompanyAddModule(private val view: CompanyAddContract.View) {

    @ActivityScope
    @Provides
    fun provideCompanyAddView(): CompanyAddContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideCompanyAddModel(model: CompanyAddModel): CompanyAddContract.Model {
        return model
    }

}
