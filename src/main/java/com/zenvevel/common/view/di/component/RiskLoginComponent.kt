/*
 * Dagger component, scoped per activity, that combines RiskLoginModule with bindings exposed by
 * AppComponent and injects them into a RiskLoginActivity.
 */
package com.zenvevel.common.view.di.component

import com.zenvevel.common.view.di.module.RiskLoginModule
import com.zenvevel.common.view.mvp.ui.activity.RiskLoginActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [RiskLoginModule::class], dependencies = [AppComponent::class])
interface RiskLoginComponent {
    /**
     * The activity calls this after building the component to fill its injected fields.
     */
    fun inject(activity: RiskLoginActivity)
}
