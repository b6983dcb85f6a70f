/*
 * Turns a MainDetailModel into a MainDetailContract.Model: get() pulls the model from its
 * Provider, then gives it to MainDetailModule.provideMainDetailModel and returns the checked,
 * non-null result.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.MainDetailContract;
import com.zenvevel.news.main.mvp.model.MainDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainDetailModule_ProvideMainDetailModelFactory implements Factory<MainDetailContract.Model> {
  private final MainDetailModule module;

  /**
   * Read only when get() runs, so this factory can be built before any MainDetailModel exists and
   * never caches one itself.
   */
  private final Provider<MainDetailModel> modelProvider;

  public MainDetailModule_ProvideMainDetailModelFactory(MainDetailModule module,
      Provider<MainDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainDetailContract.Model get() {
    return provideMainDetailModel(module, modelProvider.get());
  }

  public static MainDetailModule_ProvideMainDetailModelFactory create(MainDetailModule module,
      Provider<MainDetailModel> modelProvider) {
    return new MainDetailModule_ProvideMainDetailModelFactory(module, modelProvider);
  }

  /**
   * Static form taking the model directly; a null from the module throws a NullPointerException
   * with the message.
   */
  public static MainDetailContract.Model provideMainDetailModel(MainDetailModule module,
      MainDetailModel model) {
    return Preconditions.checkNotNull(module.provideMainDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
