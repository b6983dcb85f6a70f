/*
 * Supplies GuoNeiSearchContract.Model by taking a GuoNeiSearchModel from modelProvider and passing
 * it to the module's provideGuoNeiSearchModel, returning that method's result. Each get does both
 * steps again.
 */
package com.zenvevel.news.qw_biaoxun.di.module;

import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoNeiSearchContract;
import com.zenvevel.news.qw_biaoxun.mvp.model.GuoNeiSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuoNeiSearchModule_ProvideGuoNeiSearchModelFactory implements Factory<GuoNeiSearchContract.Model> {
  private final GuoNeiSearchModule module;

  private final Provider<GuoNeiSearchModel> modelProvider;

  public GuoNeiSearchModule_ProvideGuoNeiSearchModelFactory(GuoNeiSearchModule module,
      Provider<GuoNeiSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuoNeiSearchContract.Model get() {
    // The model provider runs first, so an exception there means the module method is never
    // called.
    return provideGuoNeiSearchModel(module, modelProvider.get());
  }

  public static GuoNeiSearchModule_ProvideGuoNeiSearchModelFactory create(
      GuoNeiSearchModule module, Provider<GuoNeiSearchModel> modelProvider) {
    return new GuoNeiSearchModule_ProvideGuoNeiSearchModelFactory(module, modelProvider);
  }

  /**
   * Static form used by get; checkNotNull turns a null result into a NullPointerException.
   */
  public static GuoNeiSearchContract.Model provideGuoNeiSearchModel(GuoNeiSearchModule instance,
      GuoNeiSearchModel model) {
    return Preconditions.checkNotNull(instance.provideGuoNeiSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
