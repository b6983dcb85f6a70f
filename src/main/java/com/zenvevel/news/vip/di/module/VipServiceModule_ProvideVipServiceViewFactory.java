/*
 * Supplies the VipService contract's View. get calls the module's provideVipServiceView on each
 * use, and the module passed in at construction is the only state, so any sharing of one view
 * comes from the module.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.VipServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipServiceModule_ProvideVipServiceViewFactory implements Factory<VipServiceContract.View> {
  private final VipServiceModule module;

  public VipServiceModule_ProvideVipServiceViewFactory(VipServiceModule module) {
    this.module = module;
  }

  @Override
  public VipServiceContract.View get() {
    return provideVipServiceView(module);
  }

  public static VipServiceModule_ProvideVipServiceViewFactory create(VipServiceModule module) {
    return new VipServiceModule_ProvideVipServiceViewFactory(module);
  }

  public static VipServiceContract.View provideVipServiceView(VipServiceModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideVipServiceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
