/*
 * Dagger component under FragmentScope that depends on AppComponent, uses
 * AchieveCompletedInfoModule, and fills an AchieveCompletedInfoFragment's @Inject members through
 * inject.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.AchieveCompletedInfoModule
import com.zenvevel.news.task.mvp.ui.fragment.AchieveCompletedInfoFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [AchieveCompletedInfoModule::class])
interface AchieveCompletedInfoComponent {
    fun inject(fragment: AchieveCompletedInfoFragment)
}
