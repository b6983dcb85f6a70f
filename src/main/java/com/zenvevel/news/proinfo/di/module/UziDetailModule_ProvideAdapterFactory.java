/*
 * Supplies an AdapterRightDetail by calling UziDetailModule.provideAdapter and rejecting null. The
 * factory holds only the module and keeps no adapter between calls.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.task.mvp.ui.adapter.AdapterRightDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UziDetailModule_ProvideAdapterFactory implements Factory<AdapterRightDetail> {
  private final UziDetailModule module;

  public UziDetailModule_ProvideAdapterFactory(UziDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterRightDetail get() {
    return provideAdapter(module);
  }

  public static UziDetailModule_ProvideAdapterFactory create(UziDetailModule module) {
    return new UziDetailModule_ProvideAdapterFactory(module);
  }

  public static AdapterRightDetail provideAdapter(UziDetailModule instance) {
    // A null adapter stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
