/*
 * Feeds the sub-account-add Dagger graph the view passed in at construction and the model as its
 * contract type. The module has no default constructor, so building the component without an
 * instance of it fails.
 */
package com.zenvevel.news.invoice.di.module

import com.zenvevel.news.invoice.mvp.contract.SubAccountAddContract
import com.zenvevel.news.invoice.mvp.model.SubAccountAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * 通过此Module 为SubAccountAddModel提供所需要的参数
 * 此Module让Dagger2引用该参数
 *
 */
@Module
//构建SubAccountAddModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SubAccountAddModule(private val view: SubAccountAddContract.View) {
    /**
     * Returns the same view object on every call.
     */
    @ActivityScope
    @Provides
    fun provideSubAccountAddView(): SubAccountAddContract.View = view

    @ActivityScope
    @Provides
    fun provideSubAccountAddModel(model: SubAccountAddModel): SubAccountAddContract.Model = model
}
