/*
 * Binds the supplied view and a QualificationInfoModel to the QualificationInfoContract interfaces
 * for a fragment-scoped Dagger component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.QualificationInfoContract
import com.zenvevel.news.task.mvp.model.QualificationInfoModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class QualificationInfoModule(private val view: QualificationInfoContract.View) {

    @FragmentScope
    @Provides
    fun provideQualificationInfoView(): QualificationInfoContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideQualificationInfoModel(model: QualificationInfoModel): QualificationInfoContract.Model {
        return model
    }
}
