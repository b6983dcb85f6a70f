/*
 * Binds WinMarkListDetailContract.Model for Dagger. get() draws a WinMarkListDetailModel from the
 * provider, hands it to the module's provide method, and returns what the module gives back once
 * it is checked for null. Both the module and the provider are set once in the constructor and
 * reused for every call.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.WinMarkListDetailContract;
import com.zenvevel.news.task.mvp.model.WinMarkListDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WinMarkListDetailModule_ProvideWinMarkListDetailModelFactory
    implements Factory<WinMarkListDetailContract.Model> {
  private final WinMarkListDetailModule module;

  /**
   * Asked once per get(); this factory keeps no model of its own between calls.
   */
  private final Provider<WinMarkListDetailModel> modelProvider;

  public WinMarkListDetailModule_ProvideWinMarkListDetailModelFactory(
      WinMarkListDetailModule module, Provider<WinMarkListDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WinMarkListDetailContract.Model get() {
    return provideWinMarkListDetailModel(module, modelProvider.get());
  }

  public static WinMarkListDetailModule_ProvideWinMarkListDetailModelFactory create(
      WinMarkListDetailModule module, Provider<WinMarkListDetailModel> modelProvider) {
    return new WinMarkListDetailModule_ProvideWinMarkListDetailModelFactory(module, modelProvider);
  }

  /**
   * Takes the model already drawn from the provider; a null return from the module becomes a
   * NullPointerException with the message below.
   */
  public static WinMarkListDetailContract.Model provideWinMarkListDetailModel(
      WinMarkListDetailModule instance, WinMarkListDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideWinMarkListDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
