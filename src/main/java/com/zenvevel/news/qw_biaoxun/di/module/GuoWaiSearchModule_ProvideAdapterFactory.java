/*
 * Supplies AdapterGuoWai for the search module by delegating each get to
 * GuoWaiSearchModule.provideAdapter, the same adapter type the GuoWaiBiaoXun factory supplies.
 */
package com.zenvevel.news.qw_biaoxun.di.module;

import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterGuoWai;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuoWaiSearchModule_ProvideAdapterFactory implements Factory<AdapterGuoWai> {
  private final GuoWaiSearchModule module;

  public GuoWaiSearchModule_ProvideAdapterFactory(GuoWaiSearchModule module) {
    this.module = module;
  }

  @Override
  public AdapterGuoWai get() {
    return provideAdapter(module);
  }

  public static GuoWaiSearchModule_ProvideAdapterFactory create(GuoWaiSearchModule module) {
    return new GuoWaiSearchModule_ProvideAdapterFactory(module);
  }

  /**
   * A null adapter from the module throws NullPointerException with this message instead of being
   * passed on.
   */
  public static AdapterGuoWai provideAdapter(GuoWaiSearchModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
