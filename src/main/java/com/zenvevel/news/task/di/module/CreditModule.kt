/*
 * Provides CreditContract's View, passed in through the constructor, and its Model, both cached
 * once per @FragmentScope component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.CreditContract
import com.zenvevel.news.task.mvp.model.CreditModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class CreditModule(private val view: CreditContract.View) {
    @FragmentScope
    @Provides
    fun provideCreditView(): CreditContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideCreditModel(model: CreditModel): CreditContract.Model {
        return model
    }

}
