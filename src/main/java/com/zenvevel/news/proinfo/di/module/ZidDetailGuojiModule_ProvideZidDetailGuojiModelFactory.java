/*
 * Supplies ZidDetailGuojiContract.Model. get() resolves a ZidDetailGuojiModel through
 * modelProvider, passes it to ZidDetailGuojiModule.provideZidDetailGuojiModel and returns the
 * non-null result as the contract type. create() and the constructor only store references. The
 * static provideZidDetailGuojiModel lets a caller with its own model instance apply the same
 * delegation and check.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.ZidDetailGuojiContract;
import com.zenvevel.news.proinfo.mvp.model.ZidDetailGuojiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZidDetailGuojiModule_ProvideZidDetailGuojiModelFactory implements Factory<ZidDetailGuojiContract.Model> {
  private final ZidDetailGuojiModule module;

  private final Provider<ZidDetailGuojiModel> modelProvider;

  public ZidDetailGuojiModule_ProvideZidDetailGuojiModelFactory(ZidDetailGuojiModule module,
      Provider<ZidDetailGuojiModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZidDetailGuojiContract.Model get() {
    // Makes a fresh lookup on the provider for each call. Whether that yields a new model or a
    // shared one depends on the provider, not on this factory.
    return provideZidDetailGuojiModel(module, modelProvider.get());
  }

  public static ZidDetailGuojiModule_ProvideZidDetailGuojiModelFactory create(
      ZidDetailGuojiModule module, Provider<ZidDetailGuojiModel> modelProvider) {
    return new ZidDetailGuojiModule_ProvideZidDetailGuojiModelFactory(module, modelProvider);
  }

  public static ZidDetailGuojiContract.Model provideZidDetailGuojiModel(
      ZidDetailGuojiModule instance, ZidDetailGuojiModel model) {
    return Preconditions.checkNotNull(instance.provideZidDetailGuojiModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
