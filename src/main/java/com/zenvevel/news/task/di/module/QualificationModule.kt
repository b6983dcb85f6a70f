/*
 * Provides the constructor's view and a QualificationModel as QualificationContract types to an
 * activity-scoped Dagger component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.QualificationContract
import com.zenvevel.news.task.mvp.model.QualificationModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class QualificationModule(private val view: QualificationContract.View){

    /**
     * Returns the stored reference, so this module must be created with the live view.
     */
    @ActivityScope
    @Provides
    fun provideQualificationView(): QualificationContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideQualificationModel(model: QualificationModel): QualificationContract.Model{
        return model
    }
}
