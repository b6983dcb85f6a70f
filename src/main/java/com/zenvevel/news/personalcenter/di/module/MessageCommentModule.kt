/*
 * Activity-scoped Dagger module for MessageComment. It returns the view passed at construction,
 * hands out Dagger's MessageCommentModel as the contract Model, and creates the
 * AdapterMessageComment; each is shared within one component instance.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.MessageCommentContract
import com.zenvevel.news.personalcenter.mvp.model.MessageCommentModel
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMessageComment
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MessageCommentModule(private val view: MessageCommentContract.View) {

    @ActivityScope
    @Provides
    fun provideMessageCommentView(): MessageCommentContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMessageCommentModel(model: MessageCommentModel): MessageCommentContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterMessageComment(): AdapterMessageComment {
        return AdapterMessageComment()
    }
}
