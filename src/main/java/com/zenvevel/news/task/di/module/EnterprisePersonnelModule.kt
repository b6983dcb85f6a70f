/*
 * Supplies an activity-scoped Dagger graph with the EnterprisePersonnelContract view given at
 * construction and EnterprisePersonnelModel as its Model contract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.EnterprisePersonnelContract
import com.zenvevel.news.task.mvp.model.EnterprisePersonnelModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class EnterprisePersonnelModule(private val view: EnterprisePersonnelContract.View) {
    @ActivityScope
    @Provides
    fun provideEnterprisePersonnelView(): EnterprisePersonnelContract.View {
        return view
    }

    /**
     * Dagger builds EnterprisePersonnelModel itself, and the scope keeps one instance per
     * component.
     */
    @ActivityScope
    @Provides
    fun provideEnterprisePersonnelModel(model: EnterprisePersonnelModel): EnterprisePersonnelContract.Model {
        return model
    }

}
