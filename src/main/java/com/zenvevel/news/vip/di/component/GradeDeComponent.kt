/*
 * Dagger component for GradeDeFragment in fragment scope, combining AppComponent's exposed
 * bindings with GradeDeModule to fill its injected fields.
 */
package com.zenvevel.news.vip.di.component

import com.zenvevel.news.vip.di.module.GradeDeModule
import com.zenvevel.news.vip.mvp.ui.fragment.GradeDeFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(GradeDeModule::class))
interface GradeDeComponent {
    fun inject(fragment: GradeDeFragment)
}
