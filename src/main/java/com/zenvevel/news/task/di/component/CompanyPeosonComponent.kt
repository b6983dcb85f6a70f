/*
 * FragmentScope component for CompanyPeosonFragment: it combines CompanyPeosonModule with
 * AppComponent's exposed objects, and inject fills the fragment's @Inject fields.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.CompanyPeosonModule
import com.zenvevel.news.task.mvp.ui.fragment.CompanyPeosonFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [CompanyPeosonModule::class])
interface CompanyPeosonComponent {
    fun inject(fragment: CompanyPeosonFragment)
}
