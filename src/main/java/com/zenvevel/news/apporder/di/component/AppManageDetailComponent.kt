/*
 * Dagger component under ActivityScope that adds AppManageDetailModule's bindings to
 * AppComponent's and injects AppManageDetailActivity, so ActivityScope bindings live as long as
 * this component instance.
 */
package com.zenvevel.news.apporder.di.component

import com.zenvevel.news.apporder.di.module.AppManageDetailModule
import com.zenvevel.news.apporder.mvp.ui.activity.AppManageDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AppManageDetailModule::class])
interface AppManageDetailComponent {
    fun inject(activity: AppManageDetailActivity)
}
