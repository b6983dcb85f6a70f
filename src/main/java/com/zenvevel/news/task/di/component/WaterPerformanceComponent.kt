/*
 * Dagger component that injects WaterPerformanceFragment; any dependency not found in
 * WaterPerformanceModule must come from a provision method of AppComponent, or generation fails at
 * compile time.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.WaterPerformanceModule
import com.zenvevel.news.task.mvp.ui.fragment.WaterPerformanceFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [WaterPerformanceModule::class], dependencies = [AppComponent::class])
interface WaterPerformanceComponent {
    fun inject(fragment: WaterPerformanceFragment)
}
