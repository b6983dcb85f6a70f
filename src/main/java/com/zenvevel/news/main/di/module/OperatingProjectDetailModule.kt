/*
 * Supplies the operating project detail activity's view, its model under the contract type, and an
 * AdapterDynamic. All three are @ActivityScope, so each is created once and shared across
 * injection points in one component.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.OperatingProjectDetailContract
import com.zenvevel.news.main.mvp.model.OperatingProjectDetailModel
import com.zenvevel.news.main.mvp.ui.adapter.AdapterDynamic
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建OperatingProjectDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class OperatingProjectDetailModule(private val view: OperatingProjectDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideOperatingProjectDetailView(): OperatingProjectDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideOperatingProjectDetailModel(model: OperatingProjectDetailModel): OperatingProjectDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterDynamic(): AdapterDynamic {
        return AdapterDynamic()
    }
}
