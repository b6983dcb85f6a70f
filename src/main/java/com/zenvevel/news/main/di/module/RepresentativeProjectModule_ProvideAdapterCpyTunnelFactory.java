/*
 * Supplies AdapterCpyTunnel by calling provideAdapterCpyTunnel on the held
 * RepresentativeProjectModule each time get() runs. The static helper does the same without
 * creating a factory.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterCpyTunnel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepresentativeProjectModule_ProvideAdapterCpyTunnelFactory implements Factory<AdapterCpyTunnel> {
  /**
   * Every get() calls into this module, so whether callers share one adapter is up to the module.
   */
  private final RepresentativeProjectModule module;

  public RepresentativeProjectModule_ProvideAdapterCpyTunnelFactory(
      RepresentativeProjectModule module) {
    this.module = module;
  }

  @Override
  public AdapterCpyTunnel get() {
    return provideAdapterCpyTunnel(module);
  }

  public static RepresentativeProjectModule_ProvideAdapterCpyTunnelFactory create(
      RepresentativeProjectModule module) {
    return new RepresentativeProjectModule_ProvideAdapterCpyTunnelFactory(module);
  }

  public static AdapterCpyTunnel provideAdapterCpyTunnel(RepresentativeProjectModule instance) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapterCpyTunnel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
