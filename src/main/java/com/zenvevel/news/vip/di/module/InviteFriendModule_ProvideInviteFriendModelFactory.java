/*
 * Supplies the InviteFriend contract's Model. Each get call fetches an InviteFriendModel from the
 * provider and passes it to the module's provideInviteFriendModel, which returns the object
 * exposed as the contract type. The factory holds only the module and the provider and keeps no
 * earlier result.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.InviteFriendContract;
import com.zenvevel.news.vip.mvp.model.InviteFriendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteFriendModule_ProvideInviteFriendModelFactory implements Factory<InviteFriendContract.Model> {
  private final InviteFriendModule module;

  private final Provider<InviteFriendModel> modelProvider;

  public InviteFriendModule_ProvideInviteFriendModelFactory(InviteFriendModule module,
      Provider<InviteFriendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InviteFriendContract.Model get() {
    return provideInviteFriendModel(module, modelProvider.get());
  }

  public static InviteFriendModule_ProvideInviteFriendModelFactory create(
      InviteFriendModule module, Provider<InviteFriendModel> modelProvider) {
    return new InviteFriendModule_ProvideInviteFriendModelFactory(module, modelProvider);
  }

  /**
   * Static so the conversion and its null check can run without a factory instance.
   */
  public static InviteFriendContract.Model provideInviteFriendModel(InviteFriendModule instance,
      InviteFriendModel model) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideInviteFriendModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
