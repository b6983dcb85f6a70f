/*
 * Fragment-scoped Dagger component that injects a Leader1Fragment, combining Leader1Module's
 * bindings with the provision methods that AppComponent exposes.
 */
package com.zenvevel.cinctplus.di.component

import com.zenvevel.cinctplus.di.module.Leader1Module
import com.zenvevel.cinctplus.mvp.ui.fragment.Leader1Fragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = arrayOf(Leader1Module::class), dependencies = arrayOf(AppComponent::class))
interface Leader1Component {
    fun inject(fragment: Leader1Fragment)
}
