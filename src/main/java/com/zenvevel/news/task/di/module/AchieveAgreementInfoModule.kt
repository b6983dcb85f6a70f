/*
 * Dagger module that exposes the view given at construction and binds the contract's Model
 * interface to AchieveAgreementInfoModel; both are fragment-scoped, so one component reuses each
 * instance.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.AchieveAgreementInfoContract
import com.zenvevel.news.task.mvp.model.AchieveAgreementInfoModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class AchieveAgreementInfoModule(private val view: AchieveAgreementInfoContract.View) {
    @FragmentScope
    @Provides
    fun provideAchieveAgreementInfoView(): AchieveAgreementInfoContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideAchieveAgreementInfoModel(model: AchieveAgreementInfoModel): AchieveAgreementInfoContract.Model {
        return model
    }
}
