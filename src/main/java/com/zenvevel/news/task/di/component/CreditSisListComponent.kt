/*
 * ActivityScope component for CreditSisListActivity, combining CreditSisListModule with the
 * objects AppComponent exposes; calling inject fills the activity's @Inject members.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.CreditSisListModule
import com.zenvevel.news.task.mvp.ui.activity.CreditSisListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CreditSisListModule::class])
interface CreditSisListComponent {
    fun inject(activity: CreditSisListActivity)
}
