/*
 * Supplies GuoWaiDetailContract.View by delegating each get to the module's
 * provideGuoWaiDetailView on the one module instance given at construction.
 */
package com.zenvevel.news.qw_biaoxun.di.module;

import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoWaiDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuoWaiDetailModule_ProvideGuoWaiDetailViewFactory implements Factory<GuoWaiDetailContract.View> {
  private final GuoWaiDetailModule module;

  public GuoWaiDetailModule_ProvideGuoWaiDetailViewFactory(GuoWaiDetailModule module) {
    this.module = module;
  }

  @Override
  public GuoWaiDetailContract.View get() {
    return provideGuoWaiDetailView(module);
  }

  public static GuoWaiDetailModule_ProvideGuoWaiDetailViewFactory create(GuoWaiDetailModule module) {
    return new GuoWaiDetailModule_ProvideGuoWaiDetailViewFactory(module);
  }

  /**
   * No other dependencies are needed for the view; a null from the module throws
   * NullPointerException rather than being returned.
   */
  public static GuoWaiDetailContract.View provideGuoWaiDetailView(GuoWaiDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideGuoWaiDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
