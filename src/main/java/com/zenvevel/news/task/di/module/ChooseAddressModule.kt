/*
 * Provides the address-picking screen's View, which comes from the constructor, and binds
 * ChooseAddressModel to the contract's Model inside an activity-scoped component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ChooseAddressContract
import com.zenvevel.news.task.mvp.model.ChooseAddressModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建ChooseAddressModule时,将View的实现类传入,以供Dagger注入
class ChooseAddressModule(private val view: ChooseAddressContract.View) {

    @ActivityScope
    @Provides
    fun provideChooseAddressView(): ChooseAddressContract.View = view

    /**
     * Dagger builds the parameter itself and exposes it only as the interface.
     */
    @ActivityScope
    @Provides
    fun provideChooseAddressModel(model: ChooseAddressModel): ChooseAddressContract.Model = model
}
