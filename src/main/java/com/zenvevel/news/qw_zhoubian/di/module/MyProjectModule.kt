/*
 * Activity-scoped Dagger bindings for MyProject: the view passed to the constructor serves as the
 * contract View, and an injected MyProjectModel serves as the contract Model.
 */
package com.zenvevel.news.qw_zhoubian.di.module

import com.zenvevel.news.qw_zhoubian.mvp.contract.MyProjectContract
import com.zenvevel.news.qw_zhoubian.mvp.model.MyProjectModel
import com.zenvevel.news.qw_zhoubian.mvp.ui.adapter.AdapterMyProject
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MyProjectModule(private val view: MyProjectContract.View) {

    @ActivityScope
    @Provides
    fun provideMyProjectView(): MyProjectContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideMyProjectModel(model: MyProjectModel): MyProjectContract.Model {
        return model
    }

    /**
     * The scope makes this run once per component, so all injection sites in the activity share
     * one AdapterMyProject.
     */
    @ActivityScope
    @Provides
    fun provideAdapter(): AdapterMyProject {
        return AdapterMyProject()
    }
}
