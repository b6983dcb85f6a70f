/*
 * Activity-scoped Dagger component built on AppComponent plus ChooseAddressModule; inject supplies
 * the @Inject members of a ChooseAddressActivity.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ChooseAddressModule
import com.zenvevel.news.task.mvp.ui.activity.ChooseAddressActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChooseAddressModule::class])
interface ChooseAddressComponent {
    fun inject(activity: ChooseAddressActivity)

}
