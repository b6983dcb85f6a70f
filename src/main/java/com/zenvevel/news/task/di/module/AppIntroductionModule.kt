/*
 * Dagger module binding AppIntroductionContract.View to the constructor's view and
 * AppIntroductionContract.Model to a Dagger-built AppIntroductionModel, both cached per
 * activity-scoped component instance.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.AppIntroductionContract
import com.zenvevel.news.task.mvp.model.AppIntroductionModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AppIntroductionModule(private val view: AppIntroductionContract.View){

    @ActivityScope
    @Provides
    fun provideAppIntroductionView(): AppIntroductionContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideAppIntroductionModel(model: AppIntroductionModel): AppIntroductionContract.Model{
        return model
    }

}
