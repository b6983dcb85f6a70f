/*
 * Supplies GuoWaiBiaoXunContract.View by calling the module's provideGuoWaiBiaoXunView on each
 * get, with no inputs other than the module itself.
 */
package com.zenvevel.news.qw_biaoxun.di.module;

import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoWaiBiaoXunContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuoWaiBiaoXunModule_ProvideGuoWaiBiaoXunViewFactory implements Factory<GuoWaiBiaoXunContract.View> {
  private final GuoWaiBiaoXunModule module;

  public GuoWaiBiaoXunModule_ProvideGuoWaiBiaoXunViewFactory(GuoWaiBiaoXunModule module) {
    this.module = module;
  }

  @Override
  public GuoWaiBiaoXunContract.View get() {
    return provideGuoWaiBiaoXunView(module);
  }

  public static GuoWaiBiaoXunModule_ProvideGuoWaiBiaoXunViewFactory create(
      GuoWaiBiaoXunModule module) {
    return new GuoWaiBiaoXunModule_ProvideGuoWaiBiaoXunViewFactory(module);
  }

  /**
   * Static so the null-checked call is usable without a factory; a null view throws
   * NullPointerException with the message below.
   */
  public static GuoWaiBiaoXunContract.View provideGuoWaiBiaoXunView(GuoWaiBiaoXunModule instance) {
    return Preconditions.checkNotNull(instance.provideGuoWaiBiaoXunView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
