/*
 * Fragment-scoped Dagger component built on AppComponent plus BasicInfoListModule; inject supplies
 * the @Inject members of a BasicInfoListFragment.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.BasicInfoListModule
import com.zenvevel.news.task.mvp.ui.fragment.BasicInfoListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [BasicInfoListModule::class])
interface BasicInfoListComponent {
    fun inject(fragment: BasicInfoListFragment)
}
