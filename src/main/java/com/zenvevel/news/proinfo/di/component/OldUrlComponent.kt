/*
 * Dagger component that injects OldUrlFragment, combining OldUrlModule's fragment-scoped bindings
 * with the objects AppComponent exposes to dependent components.
 */
package com.zenvevel.news.proinfo.di.component

import com.zenvevel.news.proinfo.di.module.OldUrlModule
import com.zenvevel.news.proinfo.mvp.ui.fragment.OldUrlFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(modules = [OldUrlModule::class], dependencies = [AppComponent::class])
interface OldUrlComponent {
    fun inject(fragment: OldUrlFragment)
}
