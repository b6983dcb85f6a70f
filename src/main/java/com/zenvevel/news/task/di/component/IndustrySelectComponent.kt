/*
 * Wires IndustrySelectActivity into Dagger; scoped bindings from IndustrySelectModule live as long
 * as the component object, so recreating the component creates fresh instances.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.IndustrySelectModule
import com.zenvevel.news.task.mvp.ui.activity.IndustrySelectActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [IndustrySelectModule::class])
interface IndustrySelectComponent {
    fun inject(activity: IndustrySelectActivity)
}
