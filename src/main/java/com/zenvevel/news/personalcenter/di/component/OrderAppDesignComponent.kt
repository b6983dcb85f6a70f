/*
 * Dagger component under ActivityScope that joins OrderAppDesignModule's bindings with those
 * AppComponent exposes and fills an OrderAppDesignActivity's injected members via inject.
 */
package com.zenvevel.news.personalcenter.di.component

import com.zenvevel.news.personalcenter.di.module.OrderAppDesignModule
import com.zenvevel.news.personalcenter.mvp.ui.activity.OrderAppDesignActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope

import dagger.Component

@ActivityScope
@Component(modules = [OrderAppDesignModule::class], dependencies = [AppComponent::class])
interface OrderAppDesignComponent {
    fun inject(activity: OrderAppDesignActivity)

}
