/*
 * Dagger module mapping AchieveDetailJxContract's View and Model to the constructor's view and an
 * AchieveDetailJxModel; a component using it must carry ActivityScope for these scoped bindings to
 * compile.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.AchieveDetailJxContract
import com.zenvevel.news.task.mvp.model.AchieveDetailJxModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class AchieveDetailJxModule(private val view: AchieveDetailJxContract.View) {
    @ActivityScope
    @Provides
    fun provideAchieveDetailJxView(): AchieveDetailJxContract.View {
        return view
    }
    @ActivityScope
    @Provides
    fun provideAchieveDetailJxModel(model: AchieveDetailJxModel): AchieveDetailJxContract.Model {
        return model
    }
}
