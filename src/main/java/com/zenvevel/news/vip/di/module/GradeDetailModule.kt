/*
 * Feeds an activity-scoped Dagger component with the GradeDetail view given to the constructor and
 * binds GradeDetailModel to GradeDetailContract.Model.
 */
package com.zenvevel.news.vip.di.module

import com.zenvevel.news.vip.mvp.contract.GradeDetailContract
import com.zenvevel.news.vip.mvp.model.GradeDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class GradeDetailModule(private val view: GradeDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideGradeDetailView(): GradeDetailContract.View {
        return this.view
    }

    /**
     * Scoped, so one model instance serves the whole component.
     */
    @ActivityScope
    @Provides
    fun provideGradeDetailModel(model: GradeDetailModel): GradeDetailContract.Model{
        return model
    }
}
