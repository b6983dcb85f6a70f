/*
 * Injects JJSJAllReplayActivity from JJSJAllReplayModule and the types AppComponent exposes; the
 * generated builder requires the AppComponent instance before build succeeds.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.JJSJAllReplayModule
import com.zenvevel.news.task.mvp.ui.activity.JJSJAllReplayActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [JJSJAllReplayModule::class])
interface JJSJAllReplayComponent {
    fun inject(activity: JJSJAllReplayActivity)
}
