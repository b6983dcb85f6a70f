/*
 * Dagger component for AttentionAndFansActivity at activity scope. It takes shared objects from
 * AppComponent and takes the view and model from AttentionAndFansModule.
 */
package com.zenvevel.news.author.di.component

import com.zenvevel.news.author.di.module.AttentionAndFansModule
import com.zenvevel.news.author.mvp.ui.activity.AttentionAndFansActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AttentionAndFansModule::class])
interface AttentionAndFansComponent {

    /**
     * Fills the activity's injected fields.
     */
    fun inject(activity: AttentionAndFansActivity)
}
