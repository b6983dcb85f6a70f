/*
 * Hands out the AdapterPopular made by PopularModule.adapterPopular(), calling it once per get()
 * and storing no adapter.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.ui.adapter.AdapterPopular;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularModule_AdapterPopularFactory implements Factory<AdapterPopular> {
  private final PopularModule module;

  public PopularModule_AdapterPopularFactory(PopularModule module) {
    this.module = module;
  }

  @Override
  public AdapterPopular get() {
    return adapterPopular(module);
  }

  public static PopularModule_AdapterPopularFactory create(PopularModule module) {
    return new PopularModule_AdapterPopularFactory(module);
  }

  /**
   * Static helper for callers holding a module; a null adapter triggers NullPointerException with
   * the message below.
   */
  public static AdapterPopular adapterPopular(PopularModule module) {
    return Preconditions.checkNotNull(module.adapterPopular(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
