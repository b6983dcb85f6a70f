/*
 * Supplies an AdapterAuthor, from the author package, through FocusNewsModule; every get() calls
 * the module method again, and a null result stops injection with an exception.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.author.mvp.ui.adapter.AdapterAuthor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FocusNewsModule_ProvideAdapterAuthorFactory implements Factory<AdapterAuthor> {
  private final FocusNewsModule module;

  public FocusNewsModule_ProvideAdapterAuthorFactory(FocusNewsModule module) {
    this.module = module;
  }

  @Override
  public AdapterAuthor get() {
    return provideAdapterAuthor(module);
  }

  /**
   * Equivalent to the constructor: it only keeps the module reference for later get() calls.
   */
  public static FocusNewsModule_ProvideAdapterAuthorFactory create(FocusNewsModule module) {
    return new FocusNewsModule_ProvideAdapterAuthorFactory(module);
  }

  public static AdapterAuthor provideAdapterAuthor(FocusNewsModule module) {
    return Preconditions.checkNotNull(module.provideAdapterAuthor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
