/*
 * Dagger module for the author-report fragment. It returns the constructed view, binds
 * AuthorReportModel to the contract Model and creates the report adapter.
 */
package com.zenvevel.news.author.di.module

import com.zenvevel.news.author.mvp.contract.AuthorReportContract
import com.zenvevel.news.author.mvp.model.AuthorReportModel
import com.zenvevel.news.author.mvp.ui.adapter.AdapterReport
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
//构建AuthorReportModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class AuthorReportModule(private val view: AuthorReportContract.View) {

    @FragmentScope
    @Provides
    fun provideAuthorReportView(): AuthorReportContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideAuthorReportModel(model: AuthorReportModel): AuthorReportContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapterReport(): AdapterReport {
        return AdapterReport()
    }

}
