/*
 * Fragment-scoped Dagger component combining AppComponent with AchieveCheckInfoModule; inject
 * fills the @Inject members of an AchieveCheckInfoFragment.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.AchieveCheckInfoModule
import com.zenvevel.news.task.mvp.ui.fragment.AchieveCheckInfoFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [AchieveCheckInfoModule::class])
interface AchieveCheckInfoComponent {
    fun inject(fragment: AchieveCheckInfoFragment)
}
