/*
 * Fragment-scoped Dagger component joining AppComponent and AchievementsModule; inject fills the
 * @Inject members of an AchievementsFragment.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.AchievementsModule
import com.zenvevel.news.task.mvp.ui.fragment.AchievementsFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [AchievementsModule::class])
interface AchievementsComponent {
    fun inject(fragment: AchievementsFragment)
}
