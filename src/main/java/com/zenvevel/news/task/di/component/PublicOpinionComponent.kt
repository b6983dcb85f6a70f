/*
 * Fragment-scoped component that injects PublicOpinionFragment; scoped providers in
 * PublicOpinionModule must share @FragmentScope, and AppComponent supplies the types it exposes.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.PublicOpinionModule
import com.zenvevel.news.task.mvp.ui.fragment.PublicOpinionFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [PublicOpinionModule::class])
interface PublicOpinionComponent {
    fun inject(fragment: PublicOpinionFragment)
}
