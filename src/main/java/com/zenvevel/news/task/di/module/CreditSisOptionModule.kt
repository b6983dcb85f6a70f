/*
 * Binds CreditSisOptionContract's View and Model at activity scope; the View is the instance given
 * to the module's constructor.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.CreditSisOptionContract
import com.zenvevel.news.task.mvp.model.CreditSisOptionModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class CreditSisOptionModule(private val view: CreditSisOptionContract.View) {
    @ActivityScope
    @Provides
    fun provideCreditSisOptionView(): CreditSisOptionContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideCreditSisOptionModel(model: CreditSisOptionModel): CreditSisOptionContract.Model {
        return model
    }

}
