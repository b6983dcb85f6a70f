/*
 * Supplies the VipService contract's Model. Each get draws a VipServiceModel from the provider,
 * passes it through the module's provideVipServiceModel, and returns the result typed as the
 * contract interface. The factory keeps only the module and the provider, so reuse depends on
 * them.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.VipServiceContract;
import com.zenvevel.news.vip.mvp.model.VipServiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipServiceModule_ProvideVipServiceModelFactory implements Factory<VipServiceContract.Model> {
  private final VipServiceModule module;

  private final Provider<VipServiceModel> modelProvider;

  public VipServiceModule_ProvideVipServiceModelFactory(VipServiceModule module,
      Provider<VipServiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VipServiceContract.Model get() {
    return provideVipServiceModel(module, modelProvider.get());
  }

  public static VipServiceModule_ProvideVipServiceModelFactory create(VipServiceModule module,
      Provider<VipServiceModel> modelProvider) {
    return new VipServiceModule_ProvideVipServiceModelFactory(module, modelProvider);
  }

  /**
   * Static so the module call and its null check can run without building a factory.
   */
  public static VipServiceContract.Model provideVipServiceModel(VipServiceModule instance,
      VipServiceModel model) {
    // Rejects a null return from the module with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideVipServiceModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
