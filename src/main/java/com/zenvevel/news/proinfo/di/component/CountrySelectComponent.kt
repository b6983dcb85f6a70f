/*
 * Dagger component that fills the injected fields of CountrySelectActivity using
 * CountrySelectModule and the objects AppComponent exposes.
 */
package com.zenvevel.news.proinfo.di.component

import com.zenvevel.news.proinfo.di.module.CountrySelectModule
import com.zenvevel.news.proinfo.mvp.ui.activity.CountrySelectActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

/**
 * This scope must match the scope on the module's providers, or Dagger rejects the graph.
 */
@ActivityScope
@Component(modules = [CountrySelectModule::class], dependencies = [AppComponent::class])
interface CountrySelectComponent {
    fun inject(activity: CountrySelectActivity)
}
