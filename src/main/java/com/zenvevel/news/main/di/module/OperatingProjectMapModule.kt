/*
 * Binds the operating project map fragment's view and model within one fragment-scoped component.
 * The view comes from the constructor, and Dagger builds OperatingProjectMapModel and returns it
 * as the contract type.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.OperatingProjectMapContract
import com.zenvevel.news.main.mvp.model.OperatingProjectMapModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建OperatingProjectMapModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class OperatingProjectMapModule(private val view: OperatingProjectMapContract.View) {
    @FragmentScope
    @Provides
    fun provideOperatingProjectMapView(): OperatingProjectMapContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideOperatingProjectMapModel(model: OperatingProjectMapModel): OperatingProjectMapContract.Model {
        return model
    }
}
