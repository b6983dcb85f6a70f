/*
 * Dagger module that exposes the View passed to its constructor and binds the RiskLogin contract's
 * Model interface to RiskLoginModel, each held once per activity scope.
 */
package com.zenvevel.common.view.di.module

import com.zenvevel.common.view.mvp.contract.RiskLoginContract
import com.zenvevel.common.view.mvp.model.RiskLoginModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class RiskLoginModule(private val view: RiskLoginContract.View) {
    @ActivityScope
    @Provides
    fun provideRiskLoginView(): RiskLoginContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideRiskLoginModel(model: RiskLoginModel): RiskLoginContract.Model {
        return model
    }
}
