/*
 * Binds the pay activity's view and model, cached once per activity-scoped component. Dagger
 * builds PayModel, and the view comes from the constructor.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.PayContract
import com.zenvevel.news.main.mvp.model.PayModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建PayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class PayModule(private val view: PayContract.View) {
    @ActivityScope
    @Provides
    fun providePayView(): PayContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePayModel(model: PayModel): PayContract.Model {
        return model
    }
}
