/*
 * Dagger component under FragmentScope that takes AppComponent as a dependency, adds
 * AchieveAgreementInfoModule, and fills the @Inject members of the AchieveAgreementInfoFragment
 * passed to inject.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.AchieveAgreementInfoModule
import com.zenvevel.news.task.mvp.ui.fragment.AchieveAgreementInfoFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [AchieveAgreementInfoModule::class])
interface AchieveAgreementInfoComponent {
    fun inject(fragment: AchieveAgreementInfoFragment)
}
