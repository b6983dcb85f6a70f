/*
 * Fragment-scoped Dagger component that injects a Leader3Fragment, combining Leader3Module's
 * bindings with the provision methods that AppComponent exposes.
 */
package com.zenvevel.cinctplus.di.component

import com.zenvevel.cinctplus.di.module.Leader3Module
import com.zenvevel.cinctplus.mvp.ui.fragment.Leader3Fragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = arrayOf(Leader3Module::class), dependencies = arrayOf(AppComponent::class))
interface Leader3Component {
    fun inject(fragment: Leader3Fragment)
}
