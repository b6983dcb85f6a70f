/*
 * Feeds the address-list Dagger graph the view passed in at construction, the model under its
 * contract type and one list adapter. All three are scoped, so each component instance caches one
 * of each.
 */
package com.zenvevel.news.invoice.di.module

import com.zenvevel.news.invoice.mvp.contract.AddressListContract
import com.zenvevel.news.invoice.mvp.model.AddressListModel
import com.zenvevel.news.invoice.mvp.ui.adapter.AdapterAddress
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * 通过此Module 为AddressListModel提供所需要的参数
 * 此Module让Dagger2引用该参数
 *
 */
@Module
//构建AddressListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class AddressListModule(private val view: AddressListContract.View) {
    @ActivityScope
    @Provides
    fun provideAddressListView(): AddressListContract.View = view

    @ActivityScope
    @Provides
    fun provideAddressListModel(model: AddressListModel): AddressListContract.Model = model

    /**
     * There is one adapter per component, shared by every injection site that asks for it.
     */
    @ActivityScope
    @Provides
    fun provideAdapter(): AdapterAddress = AdapterAddress()

}
