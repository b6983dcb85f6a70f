/*
 * Provides the add screen's View, which is taken from the constructor, and binds
 * CapitalConstructionAddModel to the Model interface, so the presenter receives both through
 * CapitalConstructionAddContract.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.CapitalConstructionAddContract
import com.zenvevel.news.task.mvp.model.CapitalConstructionAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建CapitalConstructionAddModule时,将View的实现类传入,以供Dagger注入
class CapitalConstructionAddModule(private val view: CapitalConstructionAddContract.View) {

    @ActivityScope
    @Provides
    fun provideCapitalConstructionAddView(): CapitalConstructionAddContract.View = view

    /**
     * Scoped bindings like this one are created once for each component, and that instance is
     * reused for every later request.
     */
    @ActivityScope
    @Provides
    fun provideCapitalConstructionAddModel(model: CapitalConstructionAddModel): CapitalConstructionAddContract.Model = model
}
