/*
 * Dagger module for AuthorFragment. It returns the constructed view and binds AuthorModel as the
 * contract Model, both fragment-scoped.
 */
package com.zenvevel.news.author.di.module

import com.zenvevel.news.author.mvp.contract.AuthorContract
import com.zenvevel.news.author.mvp.model.AuthorModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
//构建AuthorModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class AuthorModule(private val view: AuthorContract.View) {

    @FragmentScope
    @Provides
    fun provideAuthorView(): AuthorContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideAuthorModel(model: AuthorModel): AuthorContract.Model {
        return model
    }
}
