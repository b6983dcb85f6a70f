/*
 * Fragment-scoped Dagger component built on AppComponent plus AchieveBuildInfoModule; inject
 * supplies the @Inject members of an AchieveBuildInfoFragment.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.AchieveBuildInfoModule
import com.zenvevel.news.task.mvp.ui.fragment.AchieveBuildInfoFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [AchieveBuildInfoModule::class])
interface AchieveBuildInfoComponent {
    fun inject(fragment: AchieveBuildInfoFragment)
}
