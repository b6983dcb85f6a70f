/*
 * Dagger module that returns the constructor-supplied view, binds UziDetailModel as the contract's
 * model, and creates one AdapterRightDetail per activity-scoped component.
 */
package com.zenvevel.news.proinfo.di.module

import com.zenvevel.news.proinfo.mvp.contract.UziDetailContract
import com.zenvevel.news.proinfo.mvp.model.UziDetailModel
import com.zenvevel.news.task.mvp.ui.adapter.AdapterRightDetail
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class UziDetailModule(private val view: UziDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideUziDetailView(): UziDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideUziDetailModel(model: UziDetailModel): UziDetailContract.Model = model

    /**
     * Dagger ignores the name provideAdapter when looking up bindings; the return type
     * AdapterRightDetail is what selects this provider.
     */
    @ActivityScope
    @Provides
    fun provideAdapter(): AdapterRightDetail = AdapterRightDetail()
}
