/*
 * Gives Dagger the pushed screen's view and model for an activity-scoped component.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.PushedContract
import com.zenvevel.news.personalcenter.mvp.model.PushedModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PushedModule(private val view: PushedContract.View) {

    @ActivityScope
    @Provides
    fun providePushedView(): PushedContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePushedModel(model: PushedModel): PushedContract.Model {
        return model
    }
}
