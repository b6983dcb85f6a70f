/*
 * Provides WinMarkListContract.Model for Dagger. Each get() takes a WinMarkListModel from the
 * provider, then lets the module return it as the contract type. Neither the model nor the result
 * is kept here.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.WinMarkListContract;
import com.zenvevel.news.task.mvp.model.WinMarkListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WinMarkListModule_ProvideWinMarkListModelFactory
    implements Factory<WinMarkListContract.Model> {
  private final WinMarkListModule module;

  /**
   * Consulted on every get(); object identity across calls depends on how this provider is scoped.
   */
  private final Provider<WinMarkListModel> modelProvider;

  public WinMarkListModule_ProvideWinMarkListModelFactory(
      WinMarkListModule module, Provider<WinMarkListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WinMarkListContract.Model get() {
    return provideWinMarkListModel(module, modelProvider.get());
  }

  public static WinMarkListModule_ProvideWinMarkListModelFactory create(
      WinMarkListModule module, Provider<WinMarkListModel> modelProvider) {
    return new WinMarkListModule_ProvideWinMarkListModelFactory(module, modelProvider);
  }

  /**
   * A null result from the module fails here with NullPointerException instead of reaching an
   * injection site.
   */
  public static WinMarkListContract.Model provideWinMarkListModel(
      WinMarkListModule instance, WinMarkListModel model) {
    return Preconditions.checkNotNull(
        instance.provideWinMarkListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
