/*
 * Publishes the view passed into the constructor and JiangSuModel under JiangSuContract's
 * interfaces, each cached per ActivityScope component.
 */
package com.zenvevel.news.taskassay.di.module

import com.zenvevel.news.taskassay.mvp.contract.JiangSuContract
import com.zenvevel.news.taskassay.mvp.model.JiangSuModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class JiangSuModule(private val view: JiangSuContract.View) {

    @ActivityScope
    @Provides
    fun provideJiangSuView(): JiangSuContract.View{
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideJiangSuModel(model: JiangSuModel): JiangSuContract.Model{
        return model
    }
}
