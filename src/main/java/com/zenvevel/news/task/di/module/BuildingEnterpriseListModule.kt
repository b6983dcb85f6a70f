/*
 * Wires the enterprise-list screen into Dagger by returning the constructor's View and by binding
 * BuildingEnterpriseListModel as the contract's Model, both cached per activity-scoped component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.BuildingEnterpriseListContract
import com.zenvevel.news.task.mvp.model.BuildingEnterpriseListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建BuildingEnterpriseListModule时,将View的实现类传入,以供Dagger注入
class BuildingEnterpriseListModule(private val view: BuildingEnterpriseListContract.View) {

    @ActivityScope
    @Provides
    fun provideBuildingEnterpriseListView(): BuildingEnterpriseListContract.View = view

    @ActivityScope
    @Provides
    fun provideBuildingEnterpriseListModel(model: BuildingEnterpriseListModel): BuildingEnterpriseListContract.Model = model
}
