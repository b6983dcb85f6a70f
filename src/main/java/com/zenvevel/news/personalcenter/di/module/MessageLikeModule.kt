/*
 * Provides the MessageLike view, model and adapter for an activity-scoped Dagger component,
 * binding MessageLikeModel to MessageLikeContract.Model so consumers see only the contract.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.MessageLikeContract
import com.zenvevel.news.personalcenter.mvp.model.MessageLikeModel
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMessageLike
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MessageLikeModule(private val view: MessageLikeContract.View) {

    @ActivityScope
    @Provides
    fun provideMessageLikeView(): MessageLikeContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMessageLikeModel(model: MessageLikeModel): MessageLikeContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterMessageLike(): AdapterMessageLike {
        return AdapterMessageLike()
    }
}
