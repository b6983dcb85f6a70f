/*
 * Feeds the sub-account-list Dagger graph the view passed in at construction, the model under its
 * contract type and the list adapter. Because each provider is scoped, one component instance
 * hands out one of each.
 */
package com.zenvevel.news.invoice.di.module

import com.zenvevel.news.invoice.mvp.contract.SubAccountListContract
import com.zenvevel.news.invoice.mvp.model.SubAccountListModel
import com.zenvevel.news.invoice.mvp.ui.adapter.AdapterSubAccount
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * 通过此Module 为SubAccountListModel提供所需要的参数
 * 此Module让Dagger2引用该参数
 *
 */
@Module
//构建SubAccountListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SubAccountListModule(private val view: SubAccountListContract.View) {
    @ActivityScope
    @Provides
    fun provideSubAccountListView(): SubAccountListContract.View = view

    @ActivityScope
    @Provides
    fun provideSubAccountListModel(model: SubAccountListModel): SubAccountListContract.Model = model

    /**
     * Every injection from one component gets this same adapter.
     */
    @ActivityScope
    @Provides
    fun provideAdapter(): AdapterSubAccount = AdapterSubAccount()

}
