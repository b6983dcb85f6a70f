/*
 * Dagger wiring for ProvinceSelectActivity: activity-scoped bindings from ProvinceSelectModule are
 * cached per component instance and combined with the types AppComponent exposes.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ProvinceSelectModule
import com.zenvevel.news.task.mvp.ui.activity.ProvinceSelectActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ProvinceSelectModule::class])
interface ProvinceSelectComponent {
    fun inject(activity: ProvinceSelectActivity)
}
