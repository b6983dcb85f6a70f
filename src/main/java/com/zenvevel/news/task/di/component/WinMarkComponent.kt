/*
 * Dagger component that injects WinMarkActivity with bindings from WinMarkModule and AppComponent;
 * inject must run before the activity reads any injected field.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.WinMarkModule
import com.zenvevel.news.task.mvp.ui.activity.WinMarkActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [WinMarkModule::class], dependencies = [AppComponent::class])
interface WinMarkComponent {
    fun inject(activity: WinMarkActivity)
}
