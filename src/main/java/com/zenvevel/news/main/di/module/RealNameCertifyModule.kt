/*
 * Binds the real-name certify activity's view and model, each cached once per activity-scoped
 * component. The view is the constructor argument, and Dagger constructs RealNameCertifyModel and
 * returns it through the contract.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.RealNameCertifyContract
import com.zenvevel.news.main.mvp.model.RealNameCertifyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建RealNameCertifyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class RealNameCertifyModule(private val view: RealNameCertifyContract.View) {
    @ActivityScope
    @Provides
    fun provideRealNameCertifyView(): RealNameCertifyContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideRealNameCertifyModel(model: RealNameCertifyModel): RealNameCertifyContract.Model {
        return model
    }
}
