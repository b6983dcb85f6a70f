/*
 * Provides CreditSisListContract's View and Model plus a list adapter for an @ActivityScope
 * component.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.CreditSisListContract
import com.zenvevel.news.task.mvp.model.CreditSisListModel
import com.zenvevel.news.task.mvp.ui.adapter.CreditSisAdapter
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CreditSisListModule(private val view: CreditSisListContract.View) {
    @ActivityScope
    @Provides
    fun provideCreditSisListView(): CreditSisListContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideCreditSisListModel(model: CreditSisListModel): CreditSisListContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideCreditSisAdapter(): CreditSisAdapter {
        return CreditSisAdapter()
    }

}
