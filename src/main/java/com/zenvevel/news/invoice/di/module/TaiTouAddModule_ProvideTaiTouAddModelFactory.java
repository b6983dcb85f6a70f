/*
 * Supplies the TaiTouAddContract.Model binding to Dagger. get() pulls a TaiTouAddModel from the
 * injected provider and hands it to the module's provideTaiTouAddModel method. It rejects a null
 * result, so every consumer receives a non-null model typed as the contract interface.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.contract.TaiTouAddContract;
import com.zenvevel.news.invoice.mvp.model.TaiTouAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaiTouAddModule_ProvideTaiTouAddModelFactory
    implements Factory<TaiTouAddContract.Model> {
  private final TaiTouAddModule module;

  /**
   * Queried once per get() call, so whether each call sees a fresh or a shared TaiTouAddModel
   * depends on how this provider is scoped.
   */
  private final Provider<TaiTouAddModel> modelProvider;

  public TaiTouAddModule_ProvideTaiTouAddModelFactory(
      TaiTouAddModule module, Provider<TaiTouAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaiTouAddContract.Model get() {
    return provideTaiTouAddModel(module, modelProvider.get());
  }

  public static TaiTouAddModule_ProvideTaiTouAddModelFactory create(
      TaiTouAddModule module, Provider<TaiTouAddModel> modelProvider) {
    return new TaiTouAddModule_ProvideTaiTouAddModelFactory(module, modelProvider);
  }

  public static TaiTouAddContract.Model provideTaiTouAddModel(
      TaiTouAddModule instance, TaiTouAddModel model) {
    return Preconditions.checkNotNull(
        instance.provideTaiTouAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
