/*
 * Supplies FirmFollowContract.Model. Each get() fetches a FirmFollowModel from modelProvider and
 * passes it to the module's provideFirmFollowModel, with the static helper rejecting a null
 * return. The factory holds only the module and the provider and stores no results.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.FirmFollowContract;
import com.zenvevel.news.task.mvp.model.FirmFollowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirmFollowModule_ProvideFirmFollowModelFactory implements Factory<FirmFollowContract.Model> {
  private final FirmFollowModule module;

  private final Provider<FirmFollowModel> modelProvider;

  public FirmFollowModule_ProvideFirmFollowModelFactory(
      FirmFollowModule module, Provider<FirmFollowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FirmFollowContract.Model get() {
    // The model argument is resolved before the module method runs, so any failure in building
    // FirmFollowModel surfaces here before the module is called.
    return provideFirmFollowModel(module, modelProvider.get());
  }

  public static FirmFollowModule_ProvideFirmFollowModelFactory create(
      FirmFollowModule module, Provider<FirmFollowModel> modelProvider) {
    return new FirmFollowModule_ProvideFirmFollowModelFactory(module, modelProvider);
  }

  public static FirmFollowContract.Model provideFirmFollowModel(
      FirmFollowModule instance, FirmFollowModel model) {
    return Preconditions.checkNotNull(
        instance.provideFirmFollowModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
