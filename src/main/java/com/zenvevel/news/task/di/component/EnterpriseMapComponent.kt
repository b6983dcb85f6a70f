/*
 * Injects EnterpriseMapFragment from EnterpriseMapModule and AppComponent; being FragmentScope, it
 * caches that module's FragmentScope bindings once per component instance.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.EnterpriseMapModule
import com.zenvevel.news.task.mvp.ui.fragment.EnterpriseMapFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [EnterpriseMapModule::class])
interface EnterpriseMapComponent {
    fun inject(fragment: EnterpriseMapFragment)
}
