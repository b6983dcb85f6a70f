/*
 * Fragment-scoped Dagger component that injects a Leader2Fragment, combining Leader2Module's
 * bindings with the provision methods that AppComponent exposes.
 */
package com.zenvevel.cinctplus.di.component

import com.zenvevel.cinctplus.di.module.Leader2Module
import com.zenvevel.cinctplus.mvp.ui.fragment.Leader2Fragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = arrayOf(Leader2Module::class), dependencies = arrayOf(AppComponent::class))
interface Leader2Component {
    fun inject(fragment: Leader2Fragment)
}
