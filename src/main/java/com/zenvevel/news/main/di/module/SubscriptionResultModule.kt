/*
 * Binds the subscription result activity's view and model, each created once per activity-scoped
 * component. The view comes from the module's constructor, and Dagger builds
 * SubscriptionResultModel and returns it as the contract type.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.SubscriptionResultContract
import com.zenvevel.news.main.mvp.model.SubscriptionResultModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建SubscriptionResultModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class SubscriptionResultModule(private val view: SubscriptionResultContract.View) {
    @ActivityScope
    @Provides
    fun provideSubscriptionResultView(): SubscriptionResultContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSubscriptionResultModel(model: SubscriptionResultModel): SubscriptionResultContract.Model {
        return model
    }
}
