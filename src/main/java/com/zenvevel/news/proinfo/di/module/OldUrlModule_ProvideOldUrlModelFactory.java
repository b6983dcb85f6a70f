/*
 * Supplies OldUrlContract.Model. It first resolves an OldUrlModel from the provider, then passes
 * that model to OldUrlModule.provideOldUrlModel, which returns the contract-typed object that this
 * class checks for null. The module instance and the provider are fixed at construction.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.OldUrlContract;
import com.zenvevel.news.proinfo.mvp.model.OldUrlModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OldUrlModule_ProvideOldUrlModelFactory implements Factory<OldUrlContract.Model> {
  private final OldUrlModule module;

  /**
   * Resolved on each get call, never in the constructor.
   */
  private final Provider<OldUrlModel> modelProvider;

  public OldUrlModule_ProvideOldUrlModelFactory(OldUrlModule module,
      Provider<OldUrlModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OldUrlContract.Model get() {
    // Provider lookup happens before the module call, so a failure in building the model surfaces
    // before the module is involved.
    return provideOldUrlModel(module, modelProvider.get());
  }

  public static OldUrlModule_ProvideOldUrlModelFactory create(OldUrlModule module,
      Provider<OldUrlModel> modelProvider) {
    return new OldUrlModule_ProvideOldUrlModelFactory(module, modelProvider);
  }

  public static OldUrlContract.Model provideOldUrlModel(OldUrlModule instance, OldUrlModel model) {
    // Rejects a null result from the module with NullPointerException.
    return Preconditions.checkNotNull(instance.provideOldUrlModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
