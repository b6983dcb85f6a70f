/*
 * Provides ZidBidContract.Model for Dagger. Each get() draws a ZidBidModel from the provider,
 * passes it to the module, and returns the checked result, with no caching here.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ZidBidContract;
import com.zenvevel.news.task.mvp.model.ZidBidModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZidBidModule_ProvideZidBidModelFactory
    implements Factory<ZidBidContract.Model> {
  private final ZidBidModule module;

  /**
   * Asked once per get(); whether the same model object returns each time depends on how the
   * provider is scoped.
   */
  private final Provider<ZidBidModel> modelProvider;

  public ZidBidModule_ProvideZidBidModelFactory(
      ZidBidModule module, Provider<ZidBidModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZidBidContract.Model get() {
    return provideZidBidModel(module, modelProvider.get());
  }

  public static ZidBidModule_ProvideZidBidModelFactory create(
      ZidBidModule module, Provider<ZidBidModel> modelProvider) {
    return new ZidBidModule_ProvideZidBidModelFactory(module, modelProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static ZidBidContract.Model provideZidBidModel(
      ZidBidModule instance, ZidBidModel model) {
    return Preconditions.checkNotNull(
        instance.provideZidBidModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
