/*
 * Provides AdapterZhouBian for injection, asking ZhouBianModule.provideAdapter for it on each
 * get(). The factory keeps only the module reference.
 */
package com.zenvevel.news.qw_zhoubian.di.module;

import com.zenvevel.news.qw_zhoubian.mvp.ui.adapter.AdapterZhouBian;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZhouBianModule_ProvideAdapterFactory implements Factory<AdapterZhouBian> {
  private final ZhouBianModule module;

  public ZhouBianModule_ProvideAdapterFactory(ZhouBianModule module) {
    this.module = module;
  }

  @Override
  public AdapterZhouBian get() {
    return provideAdapter(module);
  }

  public static ZhouBianModule_ProvideAdapterFactory create(ZhouBianModule module) {
    return new ZhouBianModule_ProvideAdapterFactory(module);
  }

  public static AdapterZhouBian provideAdapter(ZhouBianModule module) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
