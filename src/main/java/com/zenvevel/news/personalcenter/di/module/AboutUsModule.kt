/*
 * Supplies the AboutUs view and model bindings to an activity-scoped Dagger component, binding the
 * concrete AboutUsModel to the contract's Model type.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.AboutUsContract
import com.zenvevel.news.personalcenter.mvp.model.AboutUsModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AboutUsModule(private val view: AboutUsContract.View) {

    @ActivityScope
    @Provides
    fun provideAboutUsView(): AboutUsContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideAboutUsModel(model: AboutUsModel): AboutUsContract.Model {
        return model
    }
}
