/*
 * Activity-scoped Dagger graph feeding ZZBWebViewActivityActivity; the generated builder takes a
 * ZZBWebViewActivityModule and an AppComponent, and inject then fills the activity's fields.
 */
package com.zenvevel.news.main.di.component

import com.zenvevel.news.main.di.module.ZZBWebViewActivityModule
import com.zenvevel.news.main.mvp.ui.activity.ZZBWebViewActivityActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ZZBWebViewActivityModule::class))
interface ZZBWebViewActivityComponent {
    fun inject(activity: ZZBWebViewActivityActivity)
}
