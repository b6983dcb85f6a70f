/*
 * Dagger component scoped to one HonestyListActivity: inject writes bindings from
 * HonestyListModule and from AppComponent's exposed types into the activity's @Inject fields.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.HonestyListModule
import com.zenvevel.news.task.mvp.ui.activity.HonestyListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HonestyListModule::class])
interface HonestyListComponent {
    fun inject(activity: HonestyListActivity)
}
