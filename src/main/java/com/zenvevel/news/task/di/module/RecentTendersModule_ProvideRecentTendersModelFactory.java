/*
 * Produces the RecentTendersContract.Model by fetching a RecentTendersModel from the injected
 * provider and giving it to RecentTendersModule, whose return value becomes the binding. A null
 * return raises a NullPointerException with a fixed message.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.RecentTendersContract;
import com.zenvevel.news.task.mvp.model.RecentTendersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecentTendersModule_ProvideRecentTendersModelFactory implements Factory<RecentTendersContract.Model> {
  private final RecentTendersModule module;

  private final Provider<RecentTendersModel> modelProvider;

  public RecentTendersModule_ProvideRecentTendersModelFactory(
      RecentTendersModule module, Provider<RecentTendersModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecentTendersContract.Model get() {
    // The two steps must run in this order because the module method needs the concrete model as
    // its argument. The provider is asked again on every call.
    return provideRecentTendersModel(module, modelProvider.get());
  }

  public static RecentTendersModule_ProvideRecentTendersModelFactory create(
      RecentTendersModule module, Provider<RecentTendersModel> modelProvider) {
    return new RecentTendersModule_ProvideRecentTendersModelFactory(module, modelProvider);
  }

  /** Proxies {@link RecentTendersModule#provideRecentTendersModel(RecentTendersModel)}. */
  public static RecentTendersContract.Model provideRecentTendersModel(RecentTendersModule instance, RecentTendersModel model) {
    // Both get() and outside callers that already hold a model come through this method, so the
    // null check applies to either route.
    return Preconditions.checkNotNull(instance.provideRecentTendersModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
