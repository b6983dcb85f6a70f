/*
 * FragmentScope component for EnterpriseHonorFragment: EnterpriseHonorModule plus AppComponent's
 * exposed objects make up the graph, and inject fills the fragment's @Inject fields.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.EnterpriseHonorModule
import com.zenvevel.news.task.mvp.ui.fragment.EnterpriseHonorFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import dagger.Component

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [EnterpriseHonorModule::class])
interface EnterpriseHonorComponent {
    fun inject(fragment: EnterpriseHonorFragment)
}
