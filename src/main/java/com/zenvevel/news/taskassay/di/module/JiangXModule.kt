/*
 * Supplies the view passed in at construction and JiangXModel as JiangXContract's interfaces, each
 * scoped once per component.
 */
package com.zenvevel.news.taskassay.di.module

import com.zenvevel.news.taskassay.mvp.contract.JiangXContract
import com.zenvevel.news.taskassay.mvp.model.JiangXModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class JiangXModule(private val view: JiangXContract.View) {

    @ActivityScope
    @Provides
    fun provideJiangXView(): JiangXContract.View{
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideJiangXModel(model: JiangXModel): JiangXContract.Model{
        return model
    }
}
