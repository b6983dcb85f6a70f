/*
 * Binds the operating project activity's view and model, each cached once per activity-scoped
 * component. The view is the constructor argument, and Dagger constructs OperatingProjectModel and
 * exposes it through the contract.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.OperatingProjectContract
import com.zenvevel.news.main.mvp.model.OperatingProjectModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建OperatingProjectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class OperatingProjectModule(private val view: OperatingProjectContract.View) {
    @ActivityScope
    @Provides
    fun provideOperatingProjectView(): OperatingProjectContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideOperatingProjectModel(model: OperatingProjectModel): OperatingProjectContract.Model {
        return model
    }
}
