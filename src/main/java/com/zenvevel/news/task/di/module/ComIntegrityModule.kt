/*
 * Exposes the View the module was built with and ComIntegrityModel, bound as the Model interface,
 * to an activity-scoped component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ComIntegrityContract
import com.zenvevel.news.task.mvp.model.ComIntegrityModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建ComIntegrityModule时,将View的实现类传入,以供Dagger注入
class ComIntegrityModule(private val view: ComIntegrityContract.View) {

    /**
     * Each injection in one component shares this View, because the binding is scoped.
     */
    @ActivityScope
    @Provides
    fun provideComIntegrityView(): ComIntegrityContract.View = view

    @ActivityScope
    @Provides
    fun provideComIntegrityModel(model: ComIntegrityModel): ComIntegrityContract.Model = model
}
