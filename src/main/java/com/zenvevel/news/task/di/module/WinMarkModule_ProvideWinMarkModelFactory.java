/*
 * Provides WinMarkContract.Model for Dagger. On each get(), the provider is asked first for a
 * WinMarkModel, because the module method takes that model as input. The module's result is then
 * checked for null and returned.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.WinMarkContract;
import com.zenvevel.news.task.mvp.model.WinMarkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WinMarkModule_ProvideWinMarkModelFactory
    implements Factory<WinMarkContract.Model> {
  private final WinMarkModule module;

  /**
   * Never cached here; each get() asks it again.
   */
  private final Provider<WinMarkModel> modelProvider;

  public WinMarkModule_ProvideWinMarkModelFactory(
      WinMarkModule module, Provider<WinMarkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WinMarkContract.Model get() {
    return provideWinMarkModel(module, modelProvider.get());
  }

  public static WinMarkModule_ProvideWinMarkModelFactory create(
      WinMarkModule module, Provider<WinMarkModel> modelProvider) {
    return new WinMarkModule_ProvideWinMarkModelFactory(module, modelProvider);
  }

  /**
   * A null returned by the module raises NullPointerException with the message below.
   */
  public static WinMarkContract.Model provideWinMarkModel(
      WinMarkModule instance, WinMarkModel model) {
    return Preconditions.checkNotNull(
        instance.provideWinMarkModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
