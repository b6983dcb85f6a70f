/*
 * Supplies the BuildInfo contract's Model by passing an AchieveBuildInfoModel from a provider
 * through the module's provideAchieveBuildInfoModel. get() fetches the model and calls the static
 * helper. The helper asks the module for the contract Model and refuses a null answer.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveBuildInfoContract;
import com.zenvevel.news.task.mvp.model.AchieveBuildInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchieveBuildInfoModule_ProvideAchieveBuildInfoModelFactory implements Factory<AchieveBuildInfoContract.Model> {
  private final AchieveBuildInfoModule module;

  private final Provider<AchieveBuildInfoModel> modelProvider;

  public AchieveBuildInfoModule_ProvideAchieveBuildInfoModelFactory(AchieveBuildInfoModule module,
      Provider<AchieveBuildInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AchieveBuildInfoContract.Model get() {
    // The provider is asked on every call, so whether the model is new or shared depends on the
    // provider, not on this factory.
    return provideAchieveBuildInfoModel(module, modelProvider.get());
  }

  public static AchieveBuildInfoModule_ProvideAchieveBuildInfoModelFactory create(
      AchieveBuildInfoModule module, Provider<AchieveBuildInfoModel> modelProvider) {
    return new AchieveBuildInfoModule_ProvideAchieveBuildInfoModelFactory(module, modelProvider);
  }

  public static AchieveBuildInfoContract.Model provideAchieveBuildInfoModel(
      AchieveBuildInfoModule instance, AchieveBuildInfoModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAchieveBuildInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
