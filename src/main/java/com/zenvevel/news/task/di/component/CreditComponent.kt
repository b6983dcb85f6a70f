/*
 * FragmentScope component that injects CreditFragment from CreditModule, reaching app-wide objects
 * only through the provision methods AppComponent exposes.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.CreditModule
import com.zenvevel.news.task.mvp.ui.fragment.CreditFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [CreditModule::class])
interface CreditComponent {
    fun inject(fragment: CreditFragment)
}
