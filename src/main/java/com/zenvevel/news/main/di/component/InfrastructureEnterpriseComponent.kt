/*
 * Dagger component in fragment scope. It joins the bindings AppComponent exposes with
 * InfrastructureEnterpriseModule and injects the resulting dependencies into an
 * InfrastructureEnterpriseFragment instance.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.InfrastructureEnterpriseModule
import com.zenvevel.news.main.mvp.ui.fragment.InfrastructureEnterpriseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(InfrastructureEnterpriseModule::class))
interface InfrastructureEnterpriseComponent {
    fun inject(fragment: InfrastructureEnterpriseFragment)
}
