/*
 * Supplies MoreAppContract.Model by taking a MoreAppModel from its provider and handing it to
 * MoreAppModule.provideMoreAppModel. The result is then checked for null. The order is fixed: the
 * provider first, then the module, then the check.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.MoreAppContract;
import com.zenvevel.news.proinfo.mvp.model.MoreAppModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreAppModule_ProvideMoreAppModelFactory implements Factory<MoreAppContract.Model> {
  private final MoreAppModule module;

  /**
   * Queried lazily. Nothing is resolved until get is called, and each call resolves it again.
   */
  private final Provider<MoreAppModel> modelProvider;

  public MoreAppModule_ProvideMoreAppModelFactory(MoreAppModule module,
      Provider<MoreAppModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MoreAppContract.Model get() {
    // The concrete model is fetched on every call, so the provider's scoping, not this class,
    // decides whether instances repeat.
    return provideMoreAppModel(module, modelProvider.get());
  }

  public static MoreAppModule_ProvideMoreAppModelFactory create(MoreAppModule module,
      Provider<MoreAppModel> modelProvider) {
    return new MoreAppModule_ProvideMoreAppModelFactory(module, modelProvider);
  }

  public static MoreAppContract.Model provideMoreAppModel(MoreAppModule instance, MoreAppModel model) {
    // Throws NullPointerException when the module yields null for a given model.
    return Preconditions.checkNotNull(instance.provideMoreAppModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
