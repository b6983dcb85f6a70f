/*
 * Dagger component that injects ZidBidAnnexFragment from ZidBidAnnexModule and AppComponent; its
 * scope must match any scoped bindings in that module for Dagger to compile it.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ZidBidAnnexModule
import com.zenvevel.news.task.mvp.ui.fragment.ZidBidAnnexFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [ZidBidAnnexModule::class], dependencies = [AppComponent::class])
interface ZidBidAnnexComponent {
    fun inject(fragment: ZidBidAnnexFragment)
}
