/*
 * Returns RenCaiContract.View by calling RenCaiModule.provideRenCaiView on the module passed at
 * construction. The static provideRenCaiView does the work, and get and create are thin wrappers
 * around it. A null view fails at once.
 */
package com.zenvevel.news.qw_rencai.di.module;

import com.zenvevel.news.qw_rencai.mvp.contract.RenCaiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenCaiModule_ProvideRenCaiViewFactory implements Factory<RenCaiContract.View> {
  private final RenCaiModule module;

  public RenCaiModule_ProvideRenCaiViewFactory(RenCaiModule module) {
    this.module = module;
  }

  @Override
  public RenCaiContract.View get() {
    return provideRenCaiView(module);
  }

  public static RenCaiModule_ProvideRenCaiViewFactory create(RenCaiModule module) {
    return new RenCaiModule_ProvideRenCaiViewFactory(module);
  }

  public static RenCaiContract.View provideRenCaiView(RenCaiModule module) {
    return Preconditions.checkNotNull(module.provideRenCaiView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
