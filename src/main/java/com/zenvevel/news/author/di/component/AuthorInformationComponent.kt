/*
 * Dagger component for AuthorInformationActivity at activity scope. It reads shared objects from
 * AppComponent and the view and model from AuthorInformationModule.
 */
package com.zenvevel.news.author.di.component

import com.zenvevel.news.author.di.module.AuthorInformationModule
import com.zenvevel.news.author.mvp.ui.activity.AuthorInformationActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AuthorInformationModule::class])
interface AuthorInformationComponent {

    /**
     * Fills the activity's injected fields.
     */
    fun inject(activity: AuthorInformationActivity)
}
