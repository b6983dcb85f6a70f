/*
 * Supplies the CompletedInfo contract's Model by passing an AchieveCompletedInfoModel from a
 * provider through the module's provideAchieveCompletedInfoModel. get() takes a model from the
 * provider and hands it to the static helper. The helper calls the module and makes sure the
 * result is not null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveCompletedInfoContract;
import com.zenvevel.news.task.mvp.model.AchieveCompletedInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchieveCompletedInfoModule_ProvideAchieveCompletedInfoModelFactory implements Factory<AchieveCompletedInfoContract.Model> {
  private final AchieveCompletedInfoModule module;

  private final Provider<AchieveCompletedInfoModel> modelProvider;

  public AchieveCompletedInfoModule_ProvideAchieveCompletedInfoModelFactory(
      AchieveCompletedInfoModule module, Provider<AchieveCompletedInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AchieveCompletedInfoContract.Model get() {
    // modelProvider is asked on every call, so any caching or sharing of the model happens in the
    // provider, not here.
    return provideAchieveCompletedInfoModel(module, modelProvider.get());
  }

  public static AchieveCompletedInfoModule_ProvideAchieveCompletedInfoModelFactory create(
      AchieveCompletedInfoModule module, Provider<AchieveCompletedInfoModel> modelProvider) {
    return new AchieveCompletedInfoModule_ProvideAchieveCompletedInfoModelFactory(module, modelProvider);
  }

  public static AchieveCompletedInfoContract.Model provideAchieveCompletedInfoModel(
      AchieveCompletedInfoModule instance, AchieveCompletedInfoModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers never see a null Model.
    return Preconditions.checkNotNull(instance.provideAchieveCompletedInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
