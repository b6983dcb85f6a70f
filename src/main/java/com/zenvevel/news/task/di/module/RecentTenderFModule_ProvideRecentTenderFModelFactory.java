/*
 * Turns a RecentTenderFModel, fetched from the injected provider, into the
 * RecentTenderFContract.Model binding by passing it through RecentTenderFModule. The module's
 * result is checked for null and a NullPointerException is thrown instead of returning null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.RecentTenderFContract;
import com.zenvevel.news.task.mvp.model.RecentTenderFModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentTenderFModule_ProvideRecentTenderFModelFactory implements Factory<RecentTenderFContract.Model> {
  private final RecentTenderFModule module;

  private final Provider<RecentTenderFModel> modelProvider;

  public RecentTenderFModule_ProvideRecentTenderFModelFactory(
      RecentTenderFModule module, Provider<RecentTenderFModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecentTenderFContract.Model get() {
    // The provider is queried on every get(), so repeated calls do not reuse a model from an
    // earlier call unless that provider itself returns the same object.
    return provideRecentTenderFModel(module, modelProvider.get());
  }

  public static RecentTenderFModule_ProvideRecentTenderFModelFactory create(
      RecentTenderFModule module, Provider<RecentTenderFModel> modelProvider) {
    return new RecentTenderFModule_ProvideRecentTenderFModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecentTenderFModule#provideRecentTenderFModel(RecentTenderFModel)}. */
  public static RecentTenderFContract.Model provideRecentTenderFModel(RecentTenderFModule instance, RecentTenderFModel model) {
    // If the module method returns null, checkNotNull throws here with the fixed message, and the
    // model fetched for this call is dropped.
    return Preconditions.checkNotNull(instance.provideRecentTenderFModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
