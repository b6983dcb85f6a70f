/*
 * Supplies the ChangePwd contract's view and model to an activity-scoped Dagger component,
 * exposing the concrete ChangePwdModel as ChangePwdContract.Model.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.ChangePwdContract
import com.zenvevel.news.personalcenter.mvp.model.ChangePwdModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ChangePwdModule(private val view: ChangePwdContract.View) {

    @ActivityScope
    @Provides
    fun provideChangePwdView(): ChangePwdContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideChangePwdModel(model: ChangePwdModel): ChangePwdContract.Model {
        return model
    }
}
