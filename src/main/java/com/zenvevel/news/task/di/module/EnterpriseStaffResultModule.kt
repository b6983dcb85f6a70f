/*
 * Supplies an activity-scoped Dagger graph with the EnterpriseStaffResultContract view given at
 * construction and EnterpriseStaffResultModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.EnterpriseStaffResultContract
import com.zenvevel.news.task.mvp.model.EnterpriseStaffResultModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class EnterpriseStaffResultModule(private val view: EnterpriseStaffResultContract.View) {
    @ActivityScope
    @Provides
    fun provideEnterpriseStaffResultView(): EnterpriseStaffResultContract.View {
        return view
    }

    /**
     * Dagger builds EnterpriseStaffResultModel itself, and the scope keeps one instance per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideEnterpriseStaffResultModel(model: EnterpriseStaffResultModel): EnterpriseStaffResultContract.Model {
        return model
    }

}
