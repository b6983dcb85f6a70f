/*
 * Activity-scoped Dagger component that injects a DayHoursDetailActivity with bindings from
 * DayHoursDetailModule and the dependencies AppComponent exposes.
 */
package com.zenvevel.news.qiday.di.component

import com.zenvevel.news.qiday.di.module.DayHoursDetailModule
import com.zenvevel.news.qiday.mvp.ui.activity.DayHoursDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DayHoursDetailModule::class))
interface DayHoursDetailComponent {
    /**
     * Members marked for injection stay unset until this is called.
     */
    fun inject(activity: DayHoursDetailActivity)
}
