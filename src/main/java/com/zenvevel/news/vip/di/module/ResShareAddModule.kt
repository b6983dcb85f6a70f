/*
 * Binds the ResShareAdd view passed to the constructor and ResShareAddModel, which Dagger must be
 * able to create, to their contract interfaces within an activity-scoped component.
 */
package com.zenvevel.news.vip.di.module

import com.zenvevel.news.vip.mvp.contract.ResShareAddContract
import com.zenvevel.news.vip.mvp.model.ResShareAddModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ResShareAddModule(private val view: ResShareAddContract.View) {
    @ActivityScope
    @Provides
    fun provideResShareAddView(): ResShareAddContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideResShareAddModel(model: ResShareAddModel): ResShareAddContract.Model{
        return model
    }
}
