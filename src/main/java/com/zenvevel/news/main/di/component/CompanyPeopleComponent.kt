/*
 * Dagger component in activity scope. It joins AppComponent's bindings with CompanyPeopleModule
 * and injects the resulting dependencies into a CompanyPeopleActivity instance.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.CompanyPeopleModule
import com.zenvevel.news.main.mvp.ui.activity.CompanyPeopleActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CompanyPeopleModule::class))
interface CompanyPeopleComponent {
    fun inject(activity: CompanyPeopleActivity)
}
