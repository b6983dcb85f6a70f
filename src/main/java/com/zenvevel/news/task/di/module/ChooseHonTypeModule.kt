/*
 * Gives an activity-scoped component the View held since construction and ChooseHonTypeModel as
 * the contract's Model, each created once per component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ChooseHonTypeContract
import com.zenvevel.news.task.mvp.model.ChooseHonTypeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建ChooseHonTypeModule时,将View的实现类传入,以供Dagger注入
class ChooseHonTypeModule(private val view: ChooseHonTypeContract.View) {

    /**
     * Any class in this component that asks for the contract View receives exactly this instance.
     */
    @ActivityScope
    @Provides
    fun provideChooseHonTypeView(): ChooseHonTypeContract.View = view

    @ActivityScope
    @Provides
    fun provideChooseHonTypeModel(model: ChooseHonTypeModel): ChooseHonTypeContract.Model = model
}
