/*
 * Supplies the AppOrderContract.Model binding for Dagger by passing an AppOrderModel, taken from
 * modelProvider, to AppOrderModule.provideAppOrderModel. Each get() repeats the whole chain and
 * caches nothing.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AppOrderContract;
import com.zenvevel.news.task.mvp.model.AppOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppOrderModule_ProvideAppOrderModelFactory implements Factory<AppOrderContract.Model> {
  private final AppOrderModule module;

  /**
   * Read once per get() call, so whether the same AppOrderModel comes back each time depends on
   * this provider.
   */
  private final Provider<AppOrderModel> modelProvider;

  public AppOrderModule_ProvideAppOrderModelFactory(
      AppOrderModule module, Provider<AppOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppOrderContract.Model get() {
    // The provider is read before the module method runs. A null result ends in a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAppOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppOrderModule_ProvideAppOrderModelFactory create(
      AppOrderModule module, Provider<AppOrderModel> modelProvider) {
    return new AppOrderModule_ProvideAppOrderModelFactory(module, modelProvider);
  }

  /** Proxies {@link AppOrderModule#provideAppOrderModel(AppOrderModel)}. */
  public static AppOrderContract.Model provideAppOrderModel(
      AppOrderModule instance, AppOrderModel model) {
    return Preconditions.checkNotNull(
        instance.provideAppOrderModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
