/*
 * Wires the Message view, model and AdapterMessageOfficial into an activity-scoped Dagger
 * component; the model is resolved by Dagger and exposed as MessageContract.Model.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.MessageContract
import com.zenvevel.news.personalcenter.mvp.model.MessageModel
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMessageOfficial
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MessageModule(private val view: MessageContract.View) {

    @ActivityScope
    @Provides
    fun provideMessageView(): MessageContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMessageModel(model: MessageModel): MessageContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterMessageOfficial(): AdapterMessageOfficial {
        return AdapterMessageOfficial()
    }
}
