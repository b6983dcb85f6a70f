/*
 * Binds the InviteFriend view received through the constructor, and InviteFriendModel, to their
 * contract interfaces for an activity-scoped Dagger component.
 */
package com.zenvevel.news.vip.di.module

import com.zenvevel.news.vip.mvp.contract.InviteFriendContract
import com.zenvevel.news.vip.mvp.model.InviteFriendModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class InviteFriendModule(private val view: InviteFriendContract.View) {
    @ActivityScope
    @Provides
    fun provideInviteFriendView(): InviteFriendContract.View {
        return this.view
    }

    /**
     * Dagger supplies the model argument.
     */
    @ActivityScope
    @Provides
    fun provideInviteFriendModel(model: InviteFriendModel): InviteFriendContract.Model{
        return model
    }
}
