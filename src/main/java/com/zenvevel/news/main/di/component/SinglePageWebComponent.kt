/*
 * Activity-level Dagger component whose inject method populates SinglePageWebActivity's @Inject
 * members from SinglePageWebModule and AppComponent's exposed bindings.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.SinglePageWebModule
import com.zenvevel.news.main.mvp.ui.activity.SinglePageWebActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(SinglePageWebModule::class))
interface SinglePageWebComponent {
    fun inject(activity: SinglePageWebActivity)
}
