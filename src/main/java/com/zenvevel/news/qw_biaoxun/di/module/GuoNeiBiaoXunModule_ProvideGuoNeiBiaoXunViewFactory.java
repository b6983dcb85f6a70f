/*
 * Supplies the GuoNeiBiaoXun contract's View by calling the module's provideGuoNeiBiaoXunView on
 * every get; the module instance is fixed at construction and used by all calls.
 */
package com.zenvevel.news.qw_biaoxun.di.module;

import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoNeiBiaoXunContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuoNeiBiaoXunModule_ProvideGuoNeiBiaoXunViewFactory implements Factory<GuoNeiBiaoXunContract.View> {
  private final GuoNeiBiaoXunModule module;

  public GuoNeiBiaoXunModule_ProvideGuoNeiBiaoXunViewFactory(GuoNeiBiaoXunModule module) {
    this.module = module;
  }

  @Override
  public GuoNeiBiaoXunContract.View get() {
    return provideGuoNeiBiaoXunView(module);
  }

  public static GuoNeiBiaoXunModule_ProvideGuoNeiBiaoXunViewFactory create(
      GuoNeiBiaoXunModule module) {
    return new GuoNeiBiaoXunModule_ProvideGuoNeiBiaoXunViewFactory(module);
  }

  /**
   * Static so the same null-checked call can be made without a factory object; a null view throws
   * NullPointerException.
   */
  public static GuoNeiBiaoXunContract.View provideGuoNeiBiaoXunView(GuoNeiBiaoXunModule instance) {
    return Preconditions.checkNotNull(instance.provideGuoNeiBiaoXunView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
