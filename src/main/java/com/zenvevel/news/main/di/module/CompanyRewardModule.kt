/*
 * Exposes the constructor's view as CompanyRewardContract.View and a graph-built
 * CompanyRewardModel as CompanyRewardContract.Model, each cached per ActivityScope component.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.CompanyRewardContract
import com.zenvevel.news.main.mvp.model.CompanyRewardModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CompanyRewardModule(private val view: CompanyRewardContract.View) {

    @ActivityScope
    @Provides
    fun provideCompanyRewardView(): CompanyRewardContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideCompanyRewardModel(model: CompanyRewardModel): CompanyRewardContract.Model {
        return model
    }
}
