/*
 * Supplies the AreaSelectContract.Model binding for Dagger. Each get() pulls an AreaSelectModel
 * from modelProvider and hands it to AreaSelectModule.provideAreaSelectModel, whose result must
 * not be null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AreaSelectContract;
import com.zenvevel.news.task.mvp.model.AreaSelectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AreaSelectModule_ProvideAreaSelectModelFactory
    implements Factory<AreaSelectContract.Model> {
  private final AreaSelectModule module;

  /**
   * Consulted on every get(), and this class keeps no reference to what it returns.
   */
  private final Provider<AreaSelectModel> modelProvider;

  public AreaSelectModule_ProvideAreaSelectModelFactory(
      AreaSelectModule module, Provider<AreaSelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AreaSelectContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAreaSelectModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores both arguments without calling either, so module and provider work waits until get().
   */
  public static AreaSelectModule_ProvideAreaSelectModelFactory create(
      AreaSelectModule module, Provider<AreaSelectModel> modelProvider) {
    return new AreaSelectModule_ProvideAreaSelectModelFactory(module, modelProvider);
  }

  /** Proxies {@link AreaSelectModule#provideAreaSelectModel(AreaSelectModel)}. */
  public static AreaSelectContract.Model provideAreaSelectModel(
      AreaSelectModule instance, AreaSelectModel model) {
    // Takes the model directly, so no provider is read, but null still raises a
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideAreaSelectModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
