/*
 * Binds the MineHome view and model for an activity-scoped Dagger component, exposing
 * MineHomeModel as MineHomeContract.Model.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.MineHomeContract
import com.zenvevel.news.personalcenter.mvp.model.MineHomeModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MineHomeModule(private val view: MineHomeContract.View) {

    @ActivityScope
    @Provides
    fun provideMineHomeView(): MineHomeContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMineHomeModel(model: MineHomeModel): MineHomeContract.Model {
        return model
    }
}
