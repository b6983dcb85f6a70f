/*
 * Dagger component for CreditEvaluationFragment: it installs CreditEvaluationModule under
 * FragmentScope, depends on AppComponent, and fills the fragment's @Inject fields through inject.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.CreditEvaluationModule
import com.zenvevel.news.task.mvp.ui.fragment.CreditEvaluationFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [CreditEvaluationModule::class])
interface CreditEvaluationComponent {
    fun inject(fragment: CreditEvaluationFragment)
}
