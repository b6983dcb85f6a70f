/*
 * Injects CreditSisOptionActivity from CreditSisOptionModule and AppComponent; ActivityScope ties
 * cached bindings to this component, so each new component builds them afresh.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.CreditSisOptionModule
import com.zenvevel.news.task.mvp.ui.activity.CreditSisOptionActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CreditSisOptionModule::class])
interface CreditSisOptionComponent {
    fun inject(activity: CreditSisOptionActivity)
}
