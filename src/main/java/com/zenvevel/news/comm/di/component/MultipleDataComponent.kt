/*
 * Dagger component that injects MultipleDataActivity, using MultipleDataModule and bindings
 * exposed by AppComponent.
 */
package com.zenvevel.news.comm.di.component

import com.zenvevel.news.comm.di.module.MultipleDataModule
import com.zenvevel.news.comm.mvp.ui.activity.MultipleDataActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [MultipleDataModule::class], dependencies = [AppComponent::class])
interface MultipleDataComponent {
    /**
     * Fills the activity's injected fields.
     */
    fun inject(activity: MultipleDataActivity)
}
