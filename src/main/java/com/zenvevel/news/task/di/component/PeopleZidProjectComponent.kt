/*
 * Fragment-scoped Dagger component for PeopleZidProjectFragment; any scoped provider in
 * PeopleZidProjectModule must carry @FragmentScope, matching this component, or the build fails.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.PeopleZidProjectModule
import com.zenvevel.news.task.mvp.ui.fragment.PeopleZidProjectFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [PeopleZidProjectModule::class])
interface PeopleZidProjectComponent {
    fun inject(fragment: PeopleZidProjectFragment)
}
