/*
 * Binds the MyProjectDetail contract for one activity scope; the View is whatever was passed to
 * the constructor, and the Model is a Dagger-supplied MyProjectDetailModel exposed under the
 * contract type.
 */
package com.zenvevel.news.qw_zhoubian.di.module

import com.zenvevel.news.qw_zhoubian.mvp.contract.MyProjectDetailContract
import com.zenvevel.news.qw_zhoubian.mvp.model.MyProjectDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MyProjectDetailModule(private val view: MyProjectDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideMyProjectDetailView(): MyProjectDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMyProjectDetailModel(model: MyProjectDetailModel): MyProjectDetailContract.Model {
        return model
    }

}
