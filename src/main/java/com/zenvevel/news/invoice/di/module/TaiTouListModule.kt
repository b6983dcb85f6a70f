/*
 * Feeds the TaiTouList Dagger graph the view passed in at construction, the model under its
 * contract type and an AdapterInvoice, each scoped to one component instance.
 */
package com.zenvevel.news.invoice.di.module

import com.zenvevel.news.invoice.mvp.contract.TaiTouListContract
import com.zenvevel.news.invoice.mvp.model.TaiTouListModel
import com.zenvevel.news.invoice.mvp.ui.adapter.AdapterInvoice
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * 通过此Module 为TaiTouListModel提供所需要的参数
 * 此Module让Dagger2引用该参数
 *
 */
@Module
//构建TaiTouListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TaiTouListModule(private val view: TaiTouListContract.View) {
    @ActivityScope
    @Provides
    fun provideTaiTouListView(): TaiTouListContract.View = view

    @ActivityScope
    @Provides
    fun provideTaiTouListModel(model: TaiTouListModel): TaiTouListContract.Model = model

    /**
     * Makes one fresh adapter per component and reuses it for all injections within that
     * component.
     */
    @ActivityScope
    @Provides
    fun provideAdapter(): AdapterInvoice = AdapterInvoice()

}
