/*
 * Binds the given view and a ProjectSubscriptionModel as activity-scoped contract types, and also
 * supplies two adapters that carry no scope.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ProjectSubscriptionContract
import com.zenvevel.news.task.mvp.model.ProjectSubscriptionModel
import com.zenvevel.news.task.mvp.ui.adapter.AdapterGetContent
import com.zenvevel.news.task.mvp.ui.adapter.AdapterSelectData
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class ProjectSubscriptionModule(private val view: ProjectSubscriptionContract.View){
    @ActivityScope
    @Provides
    fun provideProjectSubscriptionView(): ProjectSubscriptionContract.View{
        return view
    }

    @ActivityScope
    @Provides
    fun provideProjectSubscriptionModel(model: ProjectSubscriptionModel): ProjectSubscriptionContract.Model{
        return model
    }

    /**
     * Unlike the view and the model, this provider has no scope, so every injection point gets a
     * fresh AdapterSelectData.
     */
    @Provides
    fun provideAdapterSelectData(): AdapterSelectData{
        return AdapterSelectData()
    }

    /**
     * This provider is also unscoped, so each request builds a new AdapterGetContent instead of
     * reusing one.
     */
    @Provides
    fun provideAdapterGetContent(): AdapterGetContent{
        return AdapterGetContent()
    }
}
