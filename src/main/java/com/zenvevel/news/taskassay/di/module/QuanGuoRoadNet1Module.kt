/*
 * Exposes the constructor's view and QuanGuoRoadNet1Model as QuanGuoRoadNet1Contract's View and
 * Model, each created once per ActivityScope component instance.
 */
package com.zenvevel.news.taskassay.di.module

import com.zenvevel.news.taskassay.mvp.contract.QuanGuoRoadNet1Contract
import com.zenvevel.news.taskassay.mvp.model.QuanGuoRoadNet1Model
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class QuanGuoRoadNet1Module(private val view: QuanGuoRoadNet1Contract.View) {

    @ActivityScope
    @Provides
    fun provideQuanGuoRoadNet1View(): QuanGuoRoadNet1Contract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideQuanGuoRoadNet1Model(model: QuanGuoRoadNet1Model): QuanGuoRoadNet1Contract.Model {
        return model
    }
}
