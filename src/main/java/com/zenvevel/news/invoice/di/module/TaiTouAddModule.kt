/*
 * Feeds the TaiTouAdd Dagger graph the view passed in at construction and binds the concrete model
 * to its contract type. Both bindings are cached per component instance.
 */
package com.zenvevel.news.invoice.di.module

import com.zenvevel.news.invoice.mvp.contract.TaiTouAddContract
import com.zenvevel.news.invoice.mvp.model.TaiTouAddModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

/**
 * 通过此Module 为TaiTouAddModel提供所需要的参数
 * 此Module让Dagger2引用该参数
 *
 */
@Module
//构建TaiTouAddModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TaiTouAddModule(private val view: TaiTouAddContract.View) {
    @ActivityScope
    @Provides
    fun provideTaiTouAddView(): TaiTouAddContract.View = view

    /**
     * The model parameter is built by Dagger.
     */
    @ActivityScope
    @Provides
    fun provideTaiTouAddModel(model: TaiTouAddModel): TaiTouAddContract.Model = model
}
