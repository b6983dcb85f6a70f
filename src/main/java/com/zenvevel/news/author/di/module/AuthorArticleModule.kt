/*
 * Dagger module for the author-article fragment. It returns the constructed view, binds
 * AuthorArticleModel to the contract Model and creates the article adapter.
 */
package com.zenvevel.news.author.di.module

import com.zenvevel.news.author.mvp.contract.AuthorArticleContract
import com.zenvevel.news.author.mvp.model.AuthorArticleModel
import com.zenvevel.news.author.mvp.ui.adapter.AdapterArticle
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
//构建AuthorArticleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class AuthorArticleModule(private val view: AuthorArticleContract.View) {

    @FragmentScope
    @Provides
    fun provideAuthorArticleView(): AuthorArticleContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideAuthorArticleModel(model: AuthorArticleModel): AuthorArticleContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapterArticle(): AdapterArticle {
        return AdapterArticle()
    }

}
