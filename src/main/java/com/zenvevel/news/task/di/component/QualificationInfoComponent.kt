/*
 * Injects QualificationInfoFragment at fragment scope using QualificationInfoModule and
 * AppComponent; a missing binding for any of its @Inject fields fails the build, not the run.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.QualificationInfoModule
import com.zenvevel.news.task.mvp.ui.fragment.QualificationInfoFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [QualificationInfoModule::class])
interface QualificationInfoComponent {
    fun inject(fragment: QualificationInfoFragment)
}
