/*
 * Provides the constructor's view and ZheJModel as ZheJContract's interfaces, each cached once per
 * ActivityScope component instance.
 */
package com.zenvevel.news.taskassay.di.module

import com.zenvevel.news.taskassay.mvp.contract.ZheJContract
import com.zenvevel.news.taskassay.mvp.model.ZheJModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ZheJModule(private val view: ZheJContract.View) {

    @ActivityScope
    @Provides
    fun provideZheJView(): ZheJContract.View{
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideZheJModel(model: ZheJModel): ZheJContract.Model{
        return model
    }
}
