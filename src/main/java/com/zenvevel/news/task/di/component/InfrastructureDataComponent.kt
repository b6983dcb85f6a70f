/*
 * Fragment-scoped Dagger component that injects InfrastructureDataFragment; any scoped provider in
 * InfrastructureDataModule must use that same scope for the graph to compile.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.InfrastructureDataModule
import com.zenvevel.news.task.mvp.ui.fragment.InfrastructureDataFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [InfrastructureDataModule::class])
interface InfrastructureDataComponent {
    fun inject(fragment: InfrastructureDataFragment)
}
