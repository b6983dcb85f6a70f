/*
 * Builds a Dagger graph for TextActivity from TextModule plus the bindings AppComponent exposes,
 * keeping activity-scoped objects for one component's lifetime.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.TextModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.TextActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [TextModule::class], dependencies = [AppComponent::class])
interface TextComponent {
    /**
     * Fills TextActivity's injectable members; they stay unset until this runs.
     */
    fun inject(activity: TextActivity)
}
