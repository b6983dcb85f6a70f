/*
 * Feeds the invoice-view Dagger graph the view passed in at construction, the model under its
 * contract type and an image adapter. The scope caches each of these once per component instance.
 */
package com.zenvevel.news.invoice.di.module

import com.zenvevel.news.invoice.mvp.contract.InvoiceViewContract
import com.zenvevel.news.invoice.mvp.model.InvoiceViewModel
import com.zenvevel.news.invoice.mvp.ui.adapter.AdapterInvoiceImg
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * 通过此Module 为InvoiceViewModel提供所需要的参数
 * 此Module让Dagger2引用该参数
 *
 */
@Module
//构建InvoiceViewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class InvoiceViewModule(private val view: InvoiceViewContract.View) {
    @ActivityScope
    @Provides
    fun provideInvoiceViewView(): InvoiceViewContract.View = view

    @ActivityScope
    @Provides
    fun provideInvoiceViewModel(model: InvoiceViewModel): InvoiceViewContract.Model = model

    @ActivityScope
    @Provides
    fun provideInvoiceImgAdapter(): AdapterInvoiceImg{
        // Created on first request; later injections from the same component reuse this instance.
        return AdapterInvoiceImg()
    }
}
