/*
 * Builds, under FragmentScope, the dependencies of ResearchReportFragment from
 * ResearchReportModule and AppComponent; the generated builder requires both before build
 * succeeds.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.ResearchReportModule
import com.zenvevel.news.main.mvp.ui.fragment.ResearchReportFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ResearchReportModule::class))
interface ResearchReportComponent {
    fun inject(fragment: ResearchReportFragment)
}
