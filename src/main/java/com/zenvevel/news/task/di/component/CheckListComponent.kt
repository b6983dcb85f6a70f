/*
 * Activity-scoped Dagger component joining AppComponent and CheckListModule; inject fills the
 * @Inject members of a CheckListActivity.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.CheckListModule
import com.zenvevel.news.task.mvp.ui.activity.CheckListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CheckListModule::class])
interface CheckListComponent {
    fun inject(activity: CheckListActivity)

}
