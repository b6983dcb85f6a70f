/*
 * Fragment-scoped Dagger graph: RepresentativeProjectModule bindings plus AppComponent's exposed
 * objects are injected into RepresentativeProjectFragment through inject.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.RepresentativeProjectModule
import com.zenvevel.news.main.mvp.ui.fragment.RepresentativeProjectFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(RepresentativeProjectModule::class))
interface RepresentativeProjectComponent {
    /**
     * Scoped bindings are reused across calls on one component instance but not across instances.
     */
    fun inject(fragment: RepresentativeProjectFragment)
}
