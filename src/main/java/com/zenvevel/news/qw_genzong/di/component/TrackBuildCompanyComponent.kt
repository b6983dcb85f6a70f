/*
 * Dagger component, scoped per fragment, that combines AppComponent bindings with
 * TrackBuildCompanyModule; its inject method fills the given fragment's @Inject members from that
 * combined graph.
 */
package com.zenvevel.news.qw_genzong.di.component

import com.zenvevel.news.qw_genzong.di.module.TrackBuildCompanyModule
import com.zenvevel.news.qw_genzong.mvp.ui.fragment.TrackBuildCompanyFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(TrackBuildCompanyModule::class))
interface TrackBuildCompanyComponent {
    fun inject(fragment: TrackBuildCompanyFragment)
}
