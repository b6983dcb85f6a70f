/*
 * Dagger component, scoped per activity, that combines TBSWebViewModule with bindings exposed by
 * AppComponent and injects them into a TBSWebViewActivity.
 */
package com.zenvevel.common.view.di.component

import com.zenvevel.common.view.di.module.TBSWebViewModule
import com.zenvevel.common.view.mvp.ui.activity.TBSWebViewActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [TBSWebViewModule::class], dependencies = [AppComponent::class])
interface TBSWebViewComponent {
    /**
     * The activity calls this after building the component to fill its injected fields.
     */
    fun inject(activity: TBSWebViewActivity)
}
