/*
 * Supplies UziDetailContract.Model. get() draws a UziDetailModel from modelProvider and hands it
 * to UziDetailModule.provideUziDetailModel, then returns that method's result once it is checked
 * to be non-null. The static helper takes an already built model, for callers that bypass the
 * provider.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.UziDetailContract;
import com.zenvevel.news.proinfo.mvp.model.UziDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UziDetailModule_ProvideUziDetailModelFactory implements Factory<UziDetailContract.Model> {
  private final UziDetailModule module;

  private final Provider<UziDetailModel> modelProvider;

  public UziDetailModule_ProvideUziDetailModelFactory(UziDetailModule module,
      Provider<UziDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UziDetailContract.Model get() {
    // The model is fetched before the module call, so a failure inside the provider surfaces
    // before the module is consulted.
    return provideUziDetailModel(module, modelProvider.get());
  }

  public static UziDetailModule_ProvideUziDetailModelFactory create(UziDetailModule module,
      Provider<UziDetailModel> modelProvider) {
    return new UziDetailModule_ProvideUziDetailModelFactory(module, modelProvider);
  }

  public static UziDetailContract.Model provideUziDetailModel(UziDetailModule instance,
      UziDetailModel model) {
    return Preconditions.checkNotNull(instance.provideUziDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
