/*
 * Dagger component in activity scope. It joins AppComponent's bindings with CompanyProfileModule
 * and injects the resulting dependencies into a CompanyProfileActivity instance.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.CompanyProfileModule
import com.zenvevel.news.main.mvp.ui.activity.CompanyProfileActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CompanyProfileModule::class))
interface CompanyProfileComponent {
    fun inject(activity: CompanyProfileActivity)
}
