/*
 * Dagger module for the single-article detail screen, binding the view given to its constructor
 * and VNeswDetailSingleModel as the contract's View and Model, one instance each per activity
 * scope.
 */
package com.zenvevel.news.videonews.di.module

import com.zenvevel.news.videonews.mvp.contract.VNeswDetailSingleContract
import com.zenvevel.news.videonews.mvp.model.VNeswDetailSingleModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 ** 单篇文章详情
 */
@Module
class VNeswDetailSingleModule(private val view: VNeswDetailSingleContract.View) {
    @ActivityScope
    @Provides
    fun provideVNeswDetailSingleView(): VNeswDetailSingleContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideVNeswDetailSingleModel(model: VNeswDetailSingleModel): VNeswDetailSingleContract.Model {
        return model
    }
}
