/*
 * Binds the single page web activity's view and model within one activity-scoped component. The
 * view is the constructor argument, and Dagger builds SinglePageWebModel and exposes it through
 * the contract.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.SinglePageWebContract
import com.zenvevel.news.main.mvp.model.SinglePageWebModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建SinglePageWebModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SinglePageWebModule(private val view: SinglePageWebContract.View) {
    @ActivityScope
    @Provides
    fun provideSinglePageWebView(): SinglePageWebContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSinglePageWebModel(model: SinglePageWebModel): SinglePageWebContract.Model {
        return model
    }
}
