/*
 * Dagger module for the author-video fragment. It returns the constructed view, binds
 * AuthorVideoModel to the contract Model and creates the video adapter.
 */
package com.zenvevel.news.author.di.module

import com.zenvevel.news.author.mvp.contract.AuthorVideoContract
import com.zenvevel.news.author.mvp.model.AuthorVideoModel
import com.zenvevel.news.author.mvp.ui.adapter.AdapterAuthorVideo
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
//构建AuthorVideoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class AuthorVideoModule(private val view: AuthorVideoContract.View) {

    @FragmentScope
    @Provides
    fun provideAuthorVideoView(): AuthorVideoContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideAuthorVideoModel(model: AuthorVideoModel): AuthorVideoContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapterAuthorVideo(): AdapterAuthorVideo {
        return AdapterAuthorVideo()
    }

}
