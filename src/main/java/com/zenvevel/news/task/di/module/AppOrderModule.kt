/*
 * Dagger module that supplies the constructor's view, binds AppOrderContract.Model to
 * AppOrderModel, and creates one AdapterAppList per activity-scoped component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.AppOrderContract
import com.zenvevel.news.task.mvp.model.AppOrderModel
import com.zenvevel.news.task.mvp.ui.adapter.AdapterAppList
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AppOrderModule(private val view: AppOrderContract.View) {

    @ActivityScope
    @Provides
    fun provideAppOrderView(): AppOrderContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAppOrderModel(model: AppOrderModel): AppOrderContract.Model {
        return model
    }

    /**
     * Because it is scoped, all injection points in one component share this adapter.
     */
    @ActivityScope
    @Provides
    fun provideAdapterAppList1(): AdapterAppList {
        return AdapterAppList()
    }

}
