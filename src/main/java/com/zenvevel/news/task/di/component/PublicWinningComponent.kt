/*
 * Dagger component at fragment scope for PublicWinningFragment, combining PublicWinningModule with
 * AppComponent; each component instance holds its own copy of every scoped binding.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.PublicWinningModule
import com.zenvevel.news.task.mvp.ui.fragment.PublicWinningFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [PublicWinningModule::class])
interface PublicWinningComponent {
    fun inject(fragment: PublicWinningFragment)
}
