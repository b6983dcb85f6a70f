/*
 * Supplies AdapterGuoNei values by delegating every get call to the module's provideAdapter, with
 * no caching in this class.
 */
package com.zenvevel.news.qw_biaoxun.di.module;

import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterGuoNei;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuoNeiBiaoXunModule_ProvideAdapterFactory implements Factory<AdapterGuoNei> {
  private final GuoNeiBiaoXunModule module;

  public GuoNeiBiaoXunModule_ProvideAdapterFactory(GuoNeiBiaoXunModule module) {
    this.module = module;
  }

  @Override
  public AdapterGuoNei get() {
    return provideAdapter(module);
  }

  public static GuoNeiBiaoXunModule_ProvideAdapterFactory create(GuoNeiBiaoXunModule module) {
    return new GuoNeiBiaoXunModule_ProvideAdapterFactory(module);
  }

  /**
   * Passes the module's result through checkNotNull, so a null return throws NullPointerException
   * with this message rather than reaching the caller.
   */
  public static AdapterGuoNei provideAdapter(GuoNeiBiaoXunModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
