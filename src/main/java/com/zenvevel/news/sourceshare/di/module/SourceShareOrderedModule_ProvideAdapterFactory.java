/*
 * Supplies an AdapterShare3 produced by SourceShareOrderedModule.provideAdapter(); the stored
 * module is called again on each get(), and nothing is cached.
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceShareOrderedModule_ProvideAdapterFactory implements Factory<AdapterShare3> {
  private final SourceShareOrderedModule module;

  public SourceShareOrderedModule_ProvideAdapterFactory(SourceShareOrderedModule module) {
    this.module = module;
  }

  @Override
  public AdapterShare3 get() {
    return provideAdapter(module);
  }

  public static SourceShareOrderedModule_ProvideAdapterFactory create(
      SourceShareOrderedModule module) {
    return new SourceShareOrderedModule_ProvideAdapterFactory(module);
  }

  public static AdapterShare3 provideAdapter(SourceShareOrderedModule instance) {
    // Static so the module call can be made without a factory; a null adapter throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
