/*
 * Provides ZidProjectContract.Model for Dagger. On each get(), a ZidProjectModel is drawn from the
 * provider and handed to the module, and the module's result is checked for null and returned. The
 * module and provider are fixed at construction, and no result is cached.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ZidProjectContract;
import com.zenvevel.news.task.mvp.model.ZidProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZidProjectModule_ProvideZidProjectModelFactory
    implements Factory<ZidProjectContract.Model> {
  private final ZidProjectModule module;

  /**
   * Asked anew on every get(); identity across calls depends on this provider's scoping.
   */
  private final Provider<ZidProjectModel> modelProvider;

  public ZidProjectModule_ProvideZidProjectModelFactory(
      ZidProjectModule module, Provider<ZidProjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZidProjectContract.Model get() {
    return provideZidProjectModel(module, modelProvider.get());
  }

  public static ZidProjectModule_ProvideZidProjectModelFactory create(
      ZidProjectModule module, Provider<ZidProjectModel> modelProvider) {
    return new ZidProjectModule_ProvideZidProjectModelFactory(module, modelProvider);
  }

  /**
   * A null return from the module throws NullPointerException with the message below.
   */
  public static ZidProjectContract.Model provideZidProjectModel(
      ZidProjectModule instance, ZidProjectModel model) {
    return Preconditions.checkNotNull(
        instance.provideZidProjectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
