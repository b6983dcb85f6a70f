/*
 * Binds LeaderContract.View to the view passed to the constructor and LeaderContract.Model to
 * LeaderModel, both at activity scope, which must match LeaderComponent's scope for Dagger to
 * accept them.
 */
package com.zenvevel.cinctplus.di.module

import com.zenvevel.cinctplus.mvp.contract.LeaderContract
import com.zenvevel.cinctplus.mvp.model.LeaderModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LeaderModule(private val view: LeaderContract.View) {
    @ActivityScope
    @Provides
    fun provideLeaderView(): LeaderContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideLeaderModel(model: LeaderModel): LeaderContract.Model {
        return model
    }
}
