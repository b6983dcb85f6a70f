/*
 * Dagger component under FragmentScope that joins OrderPayModule's bindings with those
 * AppComponent exposes and fills an OrderPayFragment's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.OrderPayModule
import com.zenvevel.news.personalcenter.mvp.ui.fragment.OrderPayFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [OrderPayModule::class], dependencies = [AppComponent::class])
interface OrderPayComponent {
    fun inject(fragment: OrderPayFragment)
}
