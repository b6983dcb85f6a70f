/*
 * Supplies the BidInfo contract's Model by passing an AchieveBidInfoModel from a provider through
 * the module's provideAchieveBidInfoModel. get() pulls the model from the provider and delegates
 * to the static helper, which calls the module and checks that the result is not null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveBidInfoContract;
import com.zenvevel.news.task.mvp.model.AchieveBidInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchieveBidInfoModule_ProvideAchieveBidInfoModelFactory implements Factory<AchieveBidInfoContract.Model> {
  private final AchieveBidInfoModule module;

  private final Provider<AchieveBidInfoModel> modelProvider;

  public AchieveBidInfoModule_ProvideAchieveBidInfoModelFactory(AchieveBidInfoModule module,
      Provider<AchieveBidInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AchieveBidInfoContract.Model get() {
    // The provider is consulted on each call, and this factory keeps no copy of the result.
    return provideAchieveBidInfoModel(module, modelProvider.get());
  }

  public static AchieveBidInfoModule_ProvideAchieveBidInfoModelFactory create(
      AchieveBidInfoModule module, Provider<AchieveBidInfoModel> modelProvider) {
    return new AchieveBidInfoModule_ProvideAchieveBidInfoModelFactory(module, modelProvider);
  }

  public static AchieveBidInfoContract.Model provideAchieveBidInfoModel(AchieveBidInfoModule instance,
      AchieveBidInfoModel model) {
    // A null return from the module ends in a NullPointerException with this message rather than a
    // null Model.
    return Preconditions.checkNotNull(instance.provideAchieveBidInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
