/*
 * Binds the photo browser activity's view and model, each created once per activity-scoped
 * component. Dagger builds PhotoBrowserModel and exposes it through the contract interface.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.PhotoBrowserContract
import com.zenvevel.news.main.mvp.model.PhotoBrowserModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建PhotoBrowserModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class PhotoBrowserModule(private val view: PhotoBrowserContract.View) {
    @ActivityScope
    @Provides
    fun providePhotoBrowserView(): PhotoBrowserContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePhotoBrowserModel(model: PhotoBrowserModel): PhotoBrowserContract.Model {
        return model
    }
}
