/*
 * Supplies the CommentReply view and model to a fragment-scoped Dagger component, exposing
 * CommentReplyModel through the contract's Model type.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.CommentReplyContract
import com.zenvevel.news.personalcenter.mvp.model.CommentReplyModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class CommentReplyModule(private val view: CommentReplyContract.View) {

    @FragmentScope
    @Provides
    fun provideCommentReplyView(): CommentReplyContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideCommentReplyModel(model: CommentReplyModel): CommentReplyContract.Model {
        return model
    }
}
