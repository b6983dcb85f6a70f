/*
 * Lets an activity-scoped Dagger component inject the VipService view given to this module, and
 * VipServiceModel wherever VipServiceContract.Model is requested.
 */
package com.zenvevel.news.vip.di.module

import com.zenvevel.news.vip.mvp.contract.VipServiceContract
import com.zenvevel.news.vip.mvp.model.VipServiceModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class VipServiceModule(private val view: VipServiceContract.View) {
    @ActivityScope
    @Provides
    fun provideVipServiceView(): VipServiceContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideVipServiceModel(model: VipServiceModel): VipServiceContract.Model{
        return model
    }
}
