/*
 * Supplies AdapterGuoWai values by delegating every get to GuoWaiBiaoXunModule.provideAdapter,
 * without storing the result.
 */
package com.zenvevel.news.qw_biaoxun.di.module;

import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterGuoWai;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuoWaiBiaoXunModule_ProvideAdapterFactory implements Factory<AdapterGuoWai> {
  private final GuoWaiBiaoXunModule module;

  public GuoWaiBiaoXunModule_ProvideAdapterFactory(GuoWaiBiaoXunModule module) {
    this.module = module;
  }

  @Override
  public AdapterGuoWai get() {
    return provideAdapter(module);
  }

  public static GuoWaiBiaoXunModule_ProvideAdapterFactory create(GuoWaiBiaoXunModule module) {
    return new GuoWaiBiaoXunModule_ProvideAdapterFactory(module);
  }

  /**
   * checkNotNull rejects a null from the module with a NullPointerException carrying this message,
   * so callers of get never receive null.
   */
  public static AdapterGuoWai provideAdapter(GuoWaiBiaoXunModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
