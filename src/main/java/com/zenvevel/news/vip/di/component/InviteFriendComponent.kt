/*
 * Dagger component bound to activity scope that injects InviteFriendActivity from
 * InviteFriendModule and the bindings exposed by its AppComponent dependency.
 */
package com.zenvevel.news.vip.di.component

import com.zenvevel.news.vip.di.module.InviteFriendModule
import com.zenvevel.news.vip.mvp.ui.activity.InviteFriendActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(InviteFriendModule::class))
interface InviteFriendComponent {
    fun inject(activity: InviteFriendActivity)
}
