/*
 * Supplies the CheckInfo contract's Model by passing an AchieveCheckInfoModel from a provider
 * through the module's provideAchieveCheckInfoModel. get() obtains the model and delegates to the
 * static helper, which calls the module and rejects null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveCheckInfoContract;
import com.zenvevel.news.task.mvp.model.AchieveCheckInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchieveCheckInfoModule_ProvideAchieveCheckInfoModelFactory implements Factory<AchieveCheckInfoContract.Model> {
  private final AchieveCheckInfoModule module;

  private final Provider<AchieveCheckInfoModel> modelProvider;

  public AchieveCheckInfoModule_ProvideAchieveCheckInfoModelFactory(AchieveCheckInfoModule module,
      Provider<AchieveCheckInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AchieveCheckInfoContract.Model get() {
    // The provider's get() runs on each call, and no result is stored in this factory.
    return provideAchieveCheckInfoModel(module, modelProvider.get());
  }

  public static AchieveCheckInfoModule_ProvideAchieveCheckInfoModelFactory create(
      AchieveCheckInfoModule module, Provider<AchieveCheckInfoModel> modelProvider) {
    return new AchieveCheckInfoModule_ProvideAchieveCheckInfoModelFactory(module, modelProvider);
  }

  public static AchieveCheckInfoContract.Model provideAchieveCheckInfoModel(
      AchieveCheckInfoModule instance, AchieveCheckInfoModel model) {
    // A null result from the module method makes checkNotNull throw a NullPointerException with
    // this message instead of returning it.
    return Preconditions.checkNotNull(instance.provideAchieveCheckInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
