/*
 * Provides the AdapterMainHot from DataModule.provideHotAdapter; the factory stores only the
 * module, so each get() calls that method again.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterMainHot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideHotAdapterFactory implements Factory<AdapterMainHot> {
  private final DataModule module;

  public DataModule_ProvideHotAdapterFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public AdapterMainHot get() {
    return provideHotAdapter(module);
  }

  public static DataModule_ProvideHotAdapterFactory create(DataModule module) {
    return new DataModule_ProvideHotAdapterFactory(module);
  }

  /**
   * A null from the module makes Preconditions.checkNotNull throw a NullPointerException with the
   * given message.
   */
  public static AdapterMainHot provideHotAdapter(DataModule module) {
    return Preconditions.checkNotNull(module.provideHotAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
