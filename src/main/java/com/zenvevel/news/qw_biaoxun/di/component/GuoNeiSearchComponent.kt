/*
 * Dagger component that injects GuoNeiSearchFragment using GuoNeiSearchModule and the bindings
 * exposed by AppComponent as a dependency.
 */
package com.zenvevel.news.qw_biaoxun.di.component

import com.zenvevel.news.qw_biaoxun.di.module.GuoNeiSearchModule
import com.zenvevel.news.qw_biaoxun.mvp.ui.fragment.GuoNeiSearchFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(
    modules = [(GuoNeiSearchModule::class)],
    dependencies = [(AppComponent::class)]
)
/**
 * FragmentScope bindings are shared only within one built instance of this component.
 */
interface GuoNeiSearchComponent {
    fun inject(fragment: GuoNeiSearchFragment)

}
