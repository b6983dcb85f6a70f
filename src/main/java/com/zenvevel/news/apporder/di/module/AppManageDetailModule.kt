/*
 * Supplies the detail screen's bindings: the View handed in through the constructor, and
 * AppManageDetailModel exposed as the Model interface the presenter's constructor asks for.
 */
package com.zenvevel.news.apporder.di.module

import com.zenvevel.news.apporder.mvp.contract.AppManageDetailContract
import com.zenvevel.news.apporder.mvp.model.AppManageDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class AppManageDetailModule(private val view: AppManageDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideAppManageDetailView(): AppManageDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideAppManageDetailModel(model: AppManageDetailModel): AppManageDetailContract.Model = model
}
