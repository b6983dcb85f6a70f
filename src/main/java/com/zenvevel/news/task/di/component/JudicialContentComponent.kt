/*
 * Fragment-scoped Dagger component injecting JudicialContentFragment from JudicialContentModule
 * and AppComponent; scoped bindings persist as long as the component object they were created in.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.JudicialContentModule
import com.zenvevel.news.task.mvp.ui.fragment.JudicialContentFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [JudicialContentModule::class])
interface JudicialContentComponent {
    fun inject(fragment: JudicialContentFragment)
}
