/*
 * Activity-scoped Dagger component joining AppComponent and AreaSelectModule; inject fills the
 * @Inject members of an AreaSelectActivity.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.AreaSelectModule
import com.zenvevel.news.task.mvp.ui.activity.AreaSelectActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AreaSelectModule::class])
interface AreaSelectComponent {
    fun inject(activity: AreaSelectActivity)

}
