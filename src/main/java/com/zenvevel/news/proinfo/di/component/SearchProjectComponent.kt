/*
 * Dagger component that injects SearchProjectActivity from SearchProjectModule and AppComponent;
 * the module, which holds the view, must be supplied when the component is built.
 */
package com.zenvevel.news.proinfo.di.component

import com.zenvevel.news.proinfo.di.module.SearchProjectModule
import com.zenvevel.news.proinfo.mvp.ui.activity.SearchProjectActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [SearchProjectModule::class], dependencies = [AppComponent::class])
interface SearchProjectComponent {
    fun inject(activity: SearchProjectActivity)
}
