/*
 * Feeds the invoice-apply Dagger graph the view passed in at construction and the model as its
 * contract type, both cached once per component instance.
 */
package com.zenvevel.news.invoice.di.module

import com.zenvevel.news.invoice.mvp.contract.InvoiceApplyContract
import com.zenvevel.news.invoice.mvp.model.InvoiceApplyModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * 通过此Module 为InvoiceApplyModel提供所需要的参数
 * 此Module让Dagger2引用该参数
 *
 */
@Module
//构建InvoiceApplyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class InvoiceApplyModule(private val view: InvoiceApplyContract.View) {
    @ActivityScope
    @Provides
    fun provideInvoiceApplyView(): InvoiceApplyContract.View = view

    /**
     * Exposes the Dagger-built model through the contract interface.
     */
    @ActivityScope
    @Provides
    fun provideInvoiceApplyModel(model: InvoiceApplyModel): InvoiceApplyContract.Model = model

}
