/*
 * Supplies an activity-scoped Dagger graph with the EnterpriseQualificationListContract view given
 * at construction and EnterpriseQualificationListModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.EnterpriseQualificationListContract
import com.zenvevel.news.task.mvp.model.EnterpriseQualificationListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class EnterpriseQualificationListModule(private val view: EnterpriseQualificationListContract.View) {
    @ActivityScope
    @Provides
    fun provideEnterpriseQualificationListView(): EnterpriseQualificationListContract.View {
        return view
    }

    /**
     * Dagger must be able to build EnterpriseQualificationListModel itself; the scope keeps one
     * instance per component.
     */
    @ActivityScope
    @Provides
    fun provideEnterpriseQualificationListModel(model: EnterpriseQualificationListModel): EnterpriseQualificationListContract.Model {
        return model
    }

}
