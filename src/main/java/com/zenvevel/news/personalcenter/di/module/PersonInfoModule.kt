/*
 * Binds the personal-info screen's view, taken from the constructor, and its model into an
 * activity-scoped Dagger graph.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.PersonInfoContract
import com.zenvevel.news.personalcenter.mvp.model.PersonInfoModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class PersonInfoModule(private val view: PersonInfoContract.View) {

    @ActivityScope
    @Provides
    fun providePersonInfoView(): PersonInfoContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePersonInfoModel(model: PersonInfoModel): PersonInfoContract.Model {
        return model
    }
}
