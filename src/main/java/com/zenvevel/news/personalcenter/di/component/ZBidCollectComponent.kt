/*
 * Fragment-scoped Dagger graph for ZBidCollectFragment that combines ZBidCollectModule with
 * AppComponent's exposed bindings; FragmentScope bindings are shared within one component
 * instance.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.ZBidCollectModule
import com.zenvevel.news.personalcenter.mvp.ui.fragment.ZBidCollectFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope

import dagger.Component

@FragmentScope
@Component(modules = [ZBidCollectModule::class], dependencies = [AppComponent::class])
interface ZBidCollectComponent {
    /**
     * Populates the fragment's injectable members; run it before the fragment reads them.
     */
    fun inject(fragment: ZBidCollectFragment)
}
