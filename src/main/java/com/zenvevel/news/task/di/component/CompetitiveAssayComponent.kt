/*
 * Injects CompetitiveAssayActivity through CompetitiveAssayModule and AppComponent; the component
 * carries FragmentScope, so any scoped binding in that module must carry FragmentScope too.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.CompetitiveAssayModule
import com.zenvevel.news.task.mvp.ui.activity.CompetitiveAssayActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [CompetitiveAssayModule::class])
interface CompetitiveAssayComponent {
    fun inject(activity: CompetitiveAssayActivity)
}
