/*
 * Injects MetroTrackMainActivity using MetroTrackMainModule and AppComponent; the generated
 * builder must receive an AppComponent, and inject must run before the activity touches injected
 * fields.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.MetroTrackMainModule
import com.zenvevel.news.task.mvp.ui.activity.MetroTrackMainActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MetroTrackMainModule::class])
interface MetroTrackMainComponent {
    fun inject(activity: MetroTrackMainActivity)
}
