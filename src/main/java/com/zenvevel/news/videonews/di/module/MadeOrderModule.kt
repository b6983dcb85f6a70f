/*
 * Dagger module that holds the view handed to its constructor and binds it and MadeOrderModel as
 * the contract's View and Model, each kept as one instance per activity scope.
 */
package com.zenvevel.news.videonews.di.module

import com.zenvevel.news.videonews.mvp.contract.MadeOrderContract
import com.zenvevel.news.videonews.mvp.model.MadeOrderModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MadeOrderModule(private val view: MadeOrderContract.View) {
    @ActivityScope
    @Provides
    fun provideMadeOrderView(): MadeOrderContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMadeOrderModel(model: MadeOrderModel): MadeOrderContract.Model {
        return model
    }
}
