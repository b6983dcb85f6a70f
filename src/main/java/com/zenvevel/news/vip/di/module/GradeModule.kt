/*
 * Supplies an activity-scoped Dagger component with the Grade view held by this module and binds
 * GradeModel as the GradeContract.Model implementation.
 */
package com.zenvevel.news.vip.di.module

import com.zenvevel.news.vip.mvp.contract.GradeContract
import com.zenvevel.news.vip.mvp.model.GradeModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class GradeModule(private val view: GradeContract.View) {
    @ActivityScope
    @Provides
    fun provideGradeView(): GradeContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideGradeModel(model: GradeModel): GradeContract.Model{
        return model
    }
}
