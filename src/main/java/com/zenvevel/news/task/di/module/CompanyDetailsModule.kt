/*
 * Hands the company-detail View taken from the constructor and CompanyDetailsModel, typed as the
 * Model interface, to an activity-scoped component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.CompanyDetailsContract
import com.zenvevel.news.task.mvp.model.CompanyDetailsModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建CompanyDetailsModule时,将View的实现类传入,以供Dagger注入
class CompanyDetailsModule(private val view: CompanyDetailsContract.View) {

    @ActivityScope
    @Provides
    fun provideCompanyDetailsView(): CompanyDetailsContract.View = view

    /**
     * The scope must match the installing component's scope, or Dagger fails at compile time.
     */
    @ActivityScope
    @Provides
    fun provideCompanyDetailsModel(model: CompanyDetailsModel): CompanyDetailsContract.Model = model
}
