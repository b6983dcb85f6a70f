/*
 * Fragment-scoped Dagger component that injects a Leader4Fragment, combining Leader4Module's
 * bindings with the provision methods that AppComponent exposes.
 */
package com.zenvevel.cinctplus.di.component

import com.zenvevel.cinctplus.di.module.Leader4Module
import com.zenvevel.cinctplus.mvp.ui.fragment.Leader4Fragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = arrayOf(Leader4Module::class), dependencies = arrayOf(AppComponent::class))
interface Leader4Component {
    fun inject(fragment: Leader4Fragment)
}
