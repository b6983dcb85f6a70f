/*
 * Supplies an activity-scoped Dagger graph with the EnterpriseMapDetailContract view given at
 * construction and EnterpriseMapDetailModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.EnterpriseMapDetailContract
import com.zenvevel.news.task.mvp.model.EnterpriseMapDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class EnterpriseMapDetailModule(private val view: EnterpriseMapDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideEnterpriseMapDetailView(): EnterpriseMapDetailContract.View {
        return view
    }

    /**
     * Dagger builds EnterpriseMapDetailModel itself, and the scope keeps one instance per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideEnterpriseMapDetailModel(model: EnterpriseMapDetailModel): EnterpriseMapDetailContract.Model {
        return model
    }

}
