/*
 * Binds LaunchContract.View to the view passed to the constructor and LaunchContract.Model to
 * LaunchModel, both at activity scope, which must match LaunchComponent's scope for Dagger to
 * accept them.
 */
package com.zenvevel.cinctplus.di.module

import com.zenvevel.cinctplus.mvp.contract.LaunchContract
import com.zenvevel.cinctplus.mvp.model.LaunchModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class LaunchModule(private val view: LaunchContract.View) {
    @ActivityScope
    @Provides
    fun provideLaunchView(): LaunchContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideLaunchModel(model: LaunchModel): LaunchContract.Model {
        return model
    }
}
