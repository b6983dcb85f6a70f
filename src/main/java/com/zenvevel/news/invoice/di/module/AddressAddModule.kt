/*
 * Feeds the address-add Dagger graph the view passed in at construction, so the module must be
 * built with that view and handed to the component builder before it can build.
 */
package com.zenvevel.news.invoice.di.module

import com.zenvevel.news.invoice.mvp.contract.AddressAddContract
import com.zenvevel.news.invoice.mvp.model.AddressAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * 通过此Module 为AddressAddModel提供所需要的参数
 * 此Module让Dagger2引用该参数
 *
 */
@Module
//构建AddressAddModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class AddressAddModule(private val view: AddressAddContract.View) {
    @ActivityScope
    @Provides
    fun provideAddressAddView(): AddressAddContract.View = view

    /**
     * Dagger builds the concrete model and this exposes it only as the contract type.
     */
    @ActivityScope
    @Provides
    fun provideAddressAddModel(model: AddressAddModel): AddressAddContract.Model = model
}
