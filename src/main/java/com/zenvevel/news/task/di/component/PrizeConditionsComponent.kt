/*
 * Dagger component for PrizeConditionsActivity at activity scope; inject resolves each @Inject
 * field from PrizeConditionsModule, @Inject constructors or AppComponent's exposed types.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.PrizeConditionsModule
import com.zenvevel.news.task.mvp.ui.activity.PrizeConditionsActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PrizeConditionsModule::class])
interface PrizeConditionsComponent {
    fun inject(activity: PrizeConditionsActivity)
}
