/*
 * Provides a fragment-scoped component with the View passed to the constructor and with
 * CompanyPeosonModel bound as the contract's Model, each created once per component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.CompanyPeosonContract
import com.zenvevel.news.task.mvp.model.CompanyPeosonModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建CompanyPeosonModule时,将View的实现类传入,以供Dagger注入
class CompanyPeosonModule(private val view: CompanyPeosonContract.View) {

    @FragmentScope
    @Provides
    fun provideCompanyPeosonView(): CompanyPeosonContract.View = view

    /**
     * Only the interface is visible to injectees, so the presenter never names the concrete model.
     */
    @FragmentScope
    @Provides
    fun provideCompanyPeosonModel(model: CompanyPeosonModel): CompanyPeosonContract.Model = model
}
