/*
 * Supplies the ZZBWebViewActivityContract.Model binding. get() resolves a ZZBWebViewActivityModel
 * from the injected provider and passes it through the static helper to the
 * ZZBWebViewActivityModule's provideZZBWebViewActivityModel, and the helper throws if the module
 * returns null.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.ZZBWebViewActivityContract;
import com.zenvevel.news.main.mvp.model.ZZBWebViewActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZZBWebViewActivityModule_ProvideZZBWebViewActivityModelFactory implements Factory<ZZBWebViewActivityContract.Model> {
  private final ZZBWebViewActivityModule module;
  /**
   * Queried inside get() rather than in the constructor, so each call does its own lookup and the
   * factory can be built before the model is.
   */
  private final Provider<ZZBWebViewActivityModel> modelProvider;

  public ZZBWebViewActivityModule_ProvideZZBWebViewActivityModelFactory(
      ZZBWebViewActivityModule module, Provider<ZZBWebViewActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZZBWebViewActivityContract.Model get() {
    return provideZZBWebViewActivityModel(module, modelProvider.get());
  }

  public static ZZBWebViewActivityModule_ProvideZZBWebViewActivityModelFactory create(
      ZZBWebViewActivityModule module, Provider<ZZBWebViewActivityModel> modelProvider) {
    return new ZZBWebViewActivityModule_ProvideZZBWebViewActivityModelFactory(module, modelProvider);
  }

  public static ZZBWebViewActivityContract.Model provideZZBWebViewActivityModel(
      ZZBWebViewActivityModule instance, ZZBWebViewActivityModel model) {
    // The check turns a null return into NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideZZBWebViewActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
