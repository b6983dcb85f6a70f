/*
 * Fragment-scoped component injecting ProjectBasicInfoFragment; the builder takes AppComponent,
 * ProjectBasicInfoModule contributes the screen bindings, and inject fills the fragment's
 * annotated fields.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ProjectBasicInfoModule
import com.zenvevel.news.task.mvp.ui.fragment.ProjectBasicInfoFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ProjectBasicInfoModule::class])
interface ProjectBasicInfoComponent {
    fun inject(fragment: ProjectBasicInfoFragment)
}
