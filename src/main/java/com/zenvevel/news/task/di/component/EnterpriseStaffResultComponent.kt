/*
 * Lets Dagger inject EnterpriseStaffResultActivity using bindings from EnterpriseStaffResultModule
 * plus the types AppComponent exposes; an AppComponent instance must be handed to the generated
 * builder.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.EnterpriseStaffResultModule
import com.zenvevel.news.task.mvp.ui.activity.EnterpriseStaffResultActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [EnterpriseStaffResultModule::class])
interface EnterpriseStaffResultComponent {
    fun inject(activity: EnterpriseStaffResultActivity)
}
