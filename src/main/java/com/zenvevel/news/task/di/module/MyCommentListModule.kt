/*
 * Binds the view passed to the constructor and a MyCommentListModel to the MyCommentListContract
 * interfaces in an activity-scoped Dagger graph.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.MyCommentListContract
import com.zenvevel.news.task.mvp.model.MyCommentListModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MyCommentListModule(private val view: MyCommentListContract.View) {
    @ActivityScope
    @Provides
    fun provideMyCommentListView(): MyCommentListContract.View {
        // Returns the constructor argument unchanged, so each component gets exactly the view this
        // module was built with.
        return view
    }

    @ActivityScope
    @Provides
    fun provideMyCommentListModel(model: MyCommentListModel): MyCommentListContract.Model {
        return model
    }
}
