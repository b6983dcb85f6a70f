/*
 * Dagger component in activity scope. It joins AppComponent's bindings with PeopleDetailsModule
 * and injects the resulting dependencies into a PeopleDetailsActivity instance.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.PeopleDetailsModule
import com.zenvevel.news.main.mvp.ui.activity.PeopleDetailsActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(PeopleDetailsModule::class))
interface PeopleDetailsComponent {
    fun inject(activity: PeopleDetailsActivity)
}
