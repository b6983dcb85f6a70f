/*
 * Provides ZidDetailContract.Model for Dagger. get() first takes a ZidDetailModel from the
 * provider, because the module method needs it as an argument. The module then returns it as the
 * contract type, and a null result is refused. The module and provider are set once and reused.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ZidDetailContract;
import com.zenvevel.news.task.mvp.model.ZidDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZidDetailModule_ProvideZidDetailModelFactory
    implements Factory<ZidDetailContract.Model> {
  private final ZidDetailModule module;

  /**
   * Consulted on every get(); no model is kept between calls.
   */
  private final Provider<ZidDetailModel> modelProvider;

  public ZidDetailModule_ProvideZidDetailModelFactory(
      ZidDetailModule module, Provider<ZidDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZidDetailContract.Model get() {
    return provideZidDetailModel(module, modelProvider.get());
  }

  public static ZidDetailModule_ProvideZidDetailModelFactory create(
      ZidDetailModule module, Provider<ZidDetailModel> modelProvider) {
    return new ZidDetailModule_ProvideZidDetailModelFactory(module, modelProvider);
  }

  /**
   * A null from the module fails with NullPointerException with the message below instead of being
   * injected.
   */
  public static ZidDetailContract.Model provideZidDetailModel(
      ZidDetailModule instance, ZidDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideZidDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
