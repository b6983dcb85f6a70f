/*
 * Supplies the MessageSystem view, model and AdapterMessageSystem to an activity-scoped Dagger
 * component. The view is fixed at construction, MessageSystemModel is rebound to the contract's
 * Model type, and the adapter is created on first request.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.MessageSystemContract
import com.zenvevel.news.personalcenter.mvp.model.MessageSystemModel
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMessageSystem
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MessageSystemModule(private val view: MessageSystemContract.View) {

    @ActivityScope
    @Provides
    fun provideMessageSystemView(): MessageSystemContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMessageSystemModel(model: MessageSystemModel): MessageSystemContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterMessageSystem(): AdapterMessageSystem {
        return AdapterMessageSystem()
    }
}
