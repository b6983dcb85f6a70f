/*
 * Injects EnterpriseHonestyFragment under FragmentScope, with EnterpriseHonestyModule for screen
 * bindings and AppComponent, a required dependency, for shared ones.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.EnterpriseHonestyModule
import com.zenvevel.news.task.mvp.ui.fragment.EnterpriseHonestyFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [EnterpriseHonestyModule::class])
interface EnterpriseHonestyComponent {
    fun inject(fragment: EnterpriseHonestyFragment)
}
