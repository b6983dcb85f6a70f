/*
 * Fragment-scoped Dagger graph that injects TaskFragment from TaskModule and the bindings
 * AppComponent exposes.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.TaskModule
import com.zenvevel.news.main.mvp.ui.fragment.TaskFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(TaskModule::class))
interface TaskComponent {
    fun inject(fragment: TaskFragment)
}
