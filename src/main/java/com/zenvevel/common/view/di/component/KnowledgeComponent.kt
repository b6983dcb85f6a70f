/*
 * Dagger component, scoped per activity, that combines KnowledgeModule with bindings exposed by
 * AppComponent and injects them into a KnowledgeActivity.
 */
package com.zenvevel.common.view.di.component

import com.zenvevel.common.view.di.module.KnowledgeModule
import com.zenvevel.common.view.mvp.ui.activity.KnowledgeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = arrayOf(KnowledgeModule::class), dependencies = arrayOf(AppComponent::class))
interface KnowledgeComponent {
    /**
     * The activity calls this after building the component to fill its injected fields.
     */
    fun inject(activity: KnowledgeActivity)
}
