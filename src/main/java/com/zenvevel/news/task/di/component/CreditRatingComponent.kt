/*
 * Connects CreditRatingActivity to Dagger with CreditRatingModule and an AppComponent dependency;
 * injected fields stay unset until inject runs on the activity.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.CreditRatingModule
import com.zenvevel.news.task.mvp.ui.activity.CreditRatingActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CreditRatingModule::class])
interface CreditRatingComponent {
    fun inject(activity: CreditRatingActivity)
}
