/*
 * Supplies an activity-scoped Dagger graph with the JJSJAllReplayContract view given at
 * construction, JJSJAllReplayModel as its Model contract, and one AdapterAllReply.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.JJSJAllReplayContract
import com.zenvevel.news.task.mvp.model.JJSJAllReplayModel
import com.zenvevel.news.task.mvp.ui.adapter.AdapterAllReply
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class JJSJAllReplayModule(private val view: JJSJAllReplayContract.View) {
    @ActivityScope
    @Provides
    fun provideJJSJAllReplayView(): JJSJAllReplayContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideJJSJAllReplayModel(model: JJSJAllReplayModel): JJSJAllReplayContract.Model {
        return model
    }

    /**
     * Built with the no-argument constructor; the scope makes every injection in one component
     * share this adapter.
     */
    @ActivityScope
    @Provides
    fun provideAdapterAllReply(): AdapterAllReply {
        return AdapterAllReply()
    }

}
