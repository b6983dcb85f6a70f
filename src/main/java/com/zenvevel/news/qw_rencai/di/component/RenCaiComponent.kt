/*
 * Fragment-scoped Dagger graph whose bindings come from RenCaiModule plus what AppComponent
 * exposes.
 */
package com.zenvevel.news.qw_rencai.di.component

import com.zenvevel.news.qw_rencai.di.module.RenCaiModule
import com.zenvevel.news.qw_rencai.mvp.ui.fragment.RenCaiFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [RenCaiModule::class])
interface RenCaiComponent {
    /**
     * Injects RenCaiFragment's fields, which stay unset until this runs.
     */
    fun inject(fragment: RenCaiFragment)
}
