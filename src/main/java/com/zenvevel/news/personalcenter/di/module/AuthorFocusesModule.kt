/*
 * Provides the AuthorFocuses view and model for a fragment-scoped Dagger component, so consumers
 * depend on the contract types rather than on AuthorFocusesModel directly.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.AuthorFocusesContract
import com.zenvevel.news.personalcenter.mvp.model.AuthorFocusesModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class AuthorFocusesModule(private val view: AuthorFocusesContract.View) {

    @FragmentScope
    @Provides
    fun provideAuthorFocusesView(): AuthorFocusesContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideAuthorFocusesModel(model: AuthorFocusesModel): AuthorFocusesContract.Model {
        return model
    }

}
