/*
 * Injects ListIndustrySearchFragment; the component depends on AppComponent and installs
 * ListIndustrySearchModule, with @FragmentScope making scoped bindings single per component
 * instance.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ListIndustrySearchModule
import com.zenvevel.news.task.mvp.ui.fragment.ListIndustrySearchFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ListIndustrySearchModule::class])
interface ListIndustrySearchComponent {
    fun inject(fragment: ListIndustrySearchFragment)
}
