/*
 * Resolves MainContract.Model. get() fetches a MainModel from modelProvider and passes it to
 * MainModule.provideMainModel(), which must return a non-null model.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.MainContract;
import com.zenvevel.news.main.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  /**
   * Supplies the concrete MainModel; its binding decides whether instances are shared.
   */
  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    // The provider is asked first, so a failure while building MainModel happens before the module
    // is called.
    return provideMainModel(module, modelProvider.get());
  }

  public static MainModule_ProvideMainModelFactory create(
      MainModule module, Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  /**
   * A null from provideMainModel(model) becomes a NullPointerException with the message below.
   */
  public static MainContract.Model provideMainModel(MainModule instance, MainModel model) {
    return Preconditions.checkNotNull(
        instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
