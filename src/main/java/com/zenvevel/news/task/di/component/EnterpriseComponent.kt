/*
 * FragmentScope component for EnterpriseFragment, using EnterpriseModule for its bindings and
 * AppComponent's provision methods for shared application objects.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.EnterpriseModule
import com.zenvevel.news.task.mvp.ui.fragment.EnterpriseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [EnterpriseModule::class])
interface EnterpriseComponent {
    fun inject(fragment: EnterpriseFragment)
}
