/*
 * Builds MainFragmentContract.Model in two steps. get() first takes a MainFragmentModel from
 * modelProvider, then hands it to MainFragmentModule.provideMainFragmentModel() and returns that
 * non-null result as the contract type.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.MainFragmentContract;
import com.zenvevel.news.main.mvp.model.MainFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainFragmentModule_ProvideMainFragmentModelFactory implements Factory<MainFragmentContract.Model> {
  private final MainFragmentModule module;

  /**
   * Gives the concrete model. Whether each call yields a new or a shared instance depends on how
   * this provider was bound, not on this class.
   */
  private final Provider<MainFragmentModel> modelProvider;

  public MainFragmentModule_ProvideMainFragmentModelFactory(
      MainFragmentModule module, Provider<MainFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainFragmentContract.Model get() {
    // modelProvider.get() runs on every call and always runs before the module is asked.
    return provideMainFragmentModel(module, modelProvider.get());
  }

  public static MainFragmentModule_ProvideMainFragmentModelFactory create(
      MainFragmentModule module, Provider<MainFragmentModel> modelProvider) {
    return new MainFragmentModule_ProvideMainFragmentModelFactory(module, modelProvider);
  }

  /**
   * Takes a model that is already resolved, so tests can call it without a Provider. checkNotNull
   * turns a null return from the module into a NullPointerException.
   */
  public static MainFragmentContract.Model provideMainFragmentModel(
      MainFragmentModule instance, MainFragmentModel model) {
    return Preconditions.checkNotNull(
        instance.provideMainFragmentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
