/*
 * Supplies ZidContract.Model. get() takes a ZidModel from modelProvider, feeds it to
 * ZidModule.provideZidModel and returns the checked result. Nothing is resolved at construction;
 * the provider is consulted only when get() runs.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.ZidContract;
import com.zenvevel.news.proinfo.mvp.model.ZidModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZidModule_ProvideZidModelFactory implements Factory<ZidContract.Model> {
  private final ZidModule module;

  private final Provider<ZidModel> modelProvider;

  public ZidModule_ProvideZidModelFactory(ZidModule module, Provider<ZidModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZidContract.Model get() {
    return provideZidModel(module, modelProvider.get());
  }

  public static ZidModule_ProvideZidModelFactory create(ZidModule module,
      Provider<ZidModel> modelProvider) {
    return new ZidModule_ProvideZidModelFactory(module, modelProvider);
  }

  public static ZidContract.Model provideZidModel(ZidModule instance, ZidModel model) {
    // A null from the module is turned into a NullPointerException with this message instead of an
    // injected null.
    return Preconditions.checkNotNull(instance.provideZidModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
