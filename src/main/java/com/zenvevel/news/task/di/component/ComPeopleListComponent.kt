/*
 * Injects ComPeopleListActivity using ComPeopleListModule and the objects AppComponent exposes;
 * scoped bindings are made once per component, which carries ActivityScope.
 */
package com.zenvevel.news.task.di.component

import com.zenvevel.news.task.di.module.ComPeopleListModule
import com.zenvevel.news.task.mvp.ui.activity.ComPeopleListActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ComPeopleListModule::class])
interface ComPeopleListComponent {
    fun inject(activity: ComPeopleListActivity)
}
