/*
 * Builds the ZhouBianContract.Model binding. get() fetches a ZhouBianModel from modelProvider,
 * passes it to ZhouBianModule.provideZhouBianModel, and returns the null-checked result typed as
 * the contract. create and the static provide method expose the same steps without the
 * constructor.
 */
package com.zenvevel.news.qw_zhoubian.di.module;

import com.zenvevel.news.qw_zhoubian.mvp.contract.ZhouBianContract;
import com.zenvevel.news.qw_zhoubian.mvp.model.ZhouBianModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZhouBianModule_ProvideZhouBianModelFactory implements Factory<ZhouBianContract.Model> {
  private final ZhouBianModule module;

  /**
   * Provider for the concrete ZhouBianModel. It is asked once per get().
   */
  private final Provider<ZhouBianModel> modelProvider;

  public ZhouBianModule_ProvideZhouBianModelFactory(ZhouBianModule module,
      Provider<ZhouBianModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZhouBianContract.Model get() {
    // Concrete model first, module call second; the module sees a model already produced by the
    // provider.
    return provideZhouBianModel(module, modelProvider.get());
  }

  public static ZhouBianModule_ProvideZhouBianModelFactory create(ZhouBianModule module,
      Provider<ZhouBianModel> modelProvider) {
    return new ZhouBianModule_ProvideZhouBianModelFactory(module, modelProvider);
  }

  public static ZhouBianContract.Model provideZhouBianModel(ZhouBianModule module,
      ZhouBianModel model) {
    // A null return from the module becomes a NullPointerException with the non-nullable message.
    return Preconditions.checkNotNull(module.provideZhouBianModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
