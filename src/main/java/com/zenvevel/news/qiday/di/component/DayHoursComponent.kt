package com.zenvevel.news.qiday.di.component

import com.zenvevel.news.qiday.di.module.DayHoursModule
import com.zenvevel.news.qiday.mvp.ui.fragment.DayHoursFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

/**
 * Fragment-scoped Dagger component that injects a DayHoursFragment with bindings from
 * DayHoursModule plus what AppComponent exposes; scoped bindings live as long as this component.
 */
@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(DayHoursModule::class))
interface DayHoursComponent {
    fun inject(fragment: DayHoursFragment)
}
