/*
 * Supplies RiskContent's View and Model to Dagger; the @FragmentScope annotations mean this module
 * only fits a component carrying that same scope, where each binding is cached.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.RiskContentContract
import com.zenvevel.news.task.mvp.model.RiskContentModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
//构建RiskContentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class RiskContentModule(private val view: RiskContentContract.View) {

    @FragmentScope
    @Provides
    fun provideRiskContentView(): RiskContentContract.View =view

    @FragmentScope
    @Provides
    fun provideRiskContentModel(model: RiskContentModel): RiskContentContract.Model =model
}
