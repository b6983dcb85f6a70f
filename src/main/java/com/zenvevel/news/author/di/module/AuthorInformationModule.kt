/*
 * Dagger module for the author-information activity. It returns the view it was built with and
 * exposes AuthorInformationModel as the contract's Model, each cached per activity-scoped
 * component.
 */
package com.zenvevel.news.author.di.module

import com.zenvevel.news.author.mvp.contract.AuthorInformationContract
import com.zenvevel.news.author.mvp.model.AuthorInformationModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
//构建AuthorInformationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class AuthorInformationModule(private val view: AuthorInformationContract.View) {

    @ActivityScope
    @Provides
    fun provideAuthorInformationView(): AuthorInformationContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideAuthorInformationModel(model: AuthorInformationModel): AuthorInformationContract.Model {
        return model
    }
}
