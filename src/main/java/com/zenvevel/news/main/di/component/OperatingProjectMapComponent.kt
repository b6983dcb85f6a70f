/*
 * Dagger component in fragment scope. It joins the bindings AppComponent exposes with
 * OperatingProjectMapModule and injects the resulting dependencies into an
 * OperatingProjectMapFragment instance.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.OperatingProjectMapModule
import com.zenvevel.news.main.mvp.ui.fragment.OperatingProjectMapFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(OperatingProjectMapModule::class))
interface OperatingProjectMapComponent {
    fun inject(fragment: OperatingProjectMapFragment)
}
