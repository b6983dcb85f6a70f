/*
 * Supplies the InviteFriend contract's View. get delegates to the module's provideInviteFriendView
 * on every call, and nothing is remembered between calls, so any sharing of one view comes from
 * the module.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.InviteFriendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteFriendModule_ProvideInviteFriendViewFactory implements Factory<InviteFriendContract.View> {
  private final InviteFriendModule module;

  public InviteFriendModule_ProvideInviteFriendViewFactory(InviteFriendModule module) {
    this.module = module;
  }

  @Override
  public InviteFriendContract.View get() {
    return provideInviteFriendView(module);
  }

  public static InviteFriendModule_ProvideInviteFriendViewFactory create(
      InviteFriendModule module) {
    return new InviteFriendModule_ProvideInviteFriendViewFactory(module);
  }

  public static InviteFriendContract.View provideInviteFriendView(InviteFriendModule instance) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideInviteFriendView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
