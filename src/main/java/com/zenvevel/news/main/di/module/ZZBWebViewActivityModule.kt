/*
 * Provides the web view activity's view and model under their contract types, scoped to the
 * activity rather than to a fragment.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.ZZBWebViewActivityContract
import com.zenvevel.news.main.mvp.model.ZZBWebViewActivityModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
//构建ZZBWebViewActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
class ZZBWebViewActivityModule(private val view: ZZBWebViewActivityContract.View) {

    @ActivityScope
    @Provides
    fun provideZZBWebViewActivityView(): ZZBWebViewActivityContract.View {
        return view
    }


    /**
     * Dagger creates the model and hands it in here, so injection points that ask for the contract
     * type get this model.
     */
    @ActivityScope
    @Provides
    fun provideZZBWebViewActivityModel(model: ZZBWebViewActivityModel): ZZBWebViewActivityContract.Model {
        return model
    }
}
