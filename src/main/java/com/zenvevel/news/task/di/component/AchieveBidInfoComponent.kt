/*
 * Fragment-scoped Dagger component built on AppComponent plus AchieveBidInfoModule; its inject
 * method supplies the @Inject members of an AchieveBidInfoFragment.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.AchieveBidInfoModule
import com.zenvevel.news.task.mvp.ui.fragment.AchieveBidInfoFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [AchieveBidInfoModule::class])
interface AchieveBidInfoComponent {
    fun inject(fragment: AchieveBidInfoFragment)
}
