/*
 * Dagger component under ActivityScope that combines AppComponent's shared bindings with
 * AppManageModule's and fills the @Inject fields of AppManageActivity.
 */
package com.zenvevel.news.apporder.di.component

import com.zenvevel.news.apporder.di.module.AppManageModule
import com.zenvevel.news.apporder.mvp.ui.activity.AppManageActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AppManageModule::class])
interface AppManageComponent {
    fun inject(activity: AppManageActivity)
}
