/*
 * Supplies an AdapterShare2 by asking the ResShareModule's provideAdapter on every get. The
 * factory keeps no adapter of its own, so any reuse of one instance comes from the module.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResShareModule_ProvideAdapterFactory implements Factory<AdapterShare2> {
  private final ResShareModule module;

  public ResShareModule_ProvideAdapterFactory(ResShareModule module) {
    this.module = module;
  }

  @Override
  public AdapterShare2 get() {
    return provideAdapter(module);
  }

  public static ResShareModule_ProvideAdapterFactory create(ResShareModule module) {
    return new ResShareModule_ProvideAdapterFactory(module);
  }

  public static AdapterShare2 provideAdapter(ResShareModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
