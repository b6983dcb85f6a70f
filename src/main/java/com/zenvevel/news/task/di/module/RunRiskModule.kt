/*
 * Binds the RunRisk View, taken from the constructor, and the RunRiskModel as its Model contract,
 * both cached once per activity-scoped component so every injection there shares them.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.RunRiskContract
import com.zenvevel.news.task.mvp.model.RunRiskModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
//构建RunRiskModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class RunRiskModule(private val view: RunRiskContract.View) {

    @ActivityScope
    @Provides
    fun provideRunRiskView(): RunRiskContract.View =view

    @ActivityScope
    @Provides
    fun provideRunRiskModel(model: RunRiskModel): RunRiskContract.Model =model
}
