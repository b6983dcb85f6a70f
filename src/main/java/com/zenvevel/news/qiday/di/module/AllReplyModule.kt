/*
 * Supplies the reply screen's Dagger bindings: the view handed in at construction, the model bound
 * to its contract interface, and one reply adapter per component instance.
 */
package com.zenvevel.news.qiday.di.module

import com.zenvevel.news.qiday.mvp.contract.AllReplyContract
import com.zenvevel.news.qiday.mvp.model.AllReplyModel
import com.zenvevel.news.videonews.mvp.ui.adapter.AddReplyAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class AllReplyModule(private val view: AllReplyContract.View) {

    @ActivityScope
    @Provides
    fun provideAllReplyView(): AllReplyContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideAllReplyModel(model: AllReplyModel): AllReplyContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun addReplyAdapter(): AddReplyAdapter = AddReplyAdapter()
}
