/*
 * Gives an activity-scoped component the View held from construction and CompanyWinningModel
 * behind the CompanyWinningContract Model interface.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.CompanyWinningContract
import com.zenvevel.news.task.mvp.model.CompanyWinningModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建CompanyWinningModule时,将View的实现类传入,以供Dagger注入
class CompanyWinningModule(private val view: CompanyWinningContract.View) {

    /**
     * Because of the scope, every request within one component gets this same View.
     */
    @ActivityScope
    @Provides
    fun provideCompanyWinningView(): CompanyWinningContract.View = view

    @ActivityScope
    @Provides
    fun provideCompanyWinningModel(model: CompanyWinningModel): CompanyWinningContract.Model = model
}
