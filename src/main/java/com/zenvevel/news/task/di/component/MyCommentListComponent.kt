/*
 * Activity component for MyCommentListActivity; inject copies bindings from MyCommentListModule
 * and from AppComponent's provision methods into the activity's @Inject fields in one call.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.MyCommentListModule
import com.zenvevel.news.task.mvp.ui.activity.MyCommentListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MyCommentListModule::class])
interface MyCommentListComponent {
    fun inject(activity: MyCommentListActivity)
}
