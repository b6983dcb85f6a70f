/*
 * Provides the MainAdapter from FocusNewsModule, one module call per get(), with any null result
 * turned into a thrown exception.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.MainAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FocusNewsModule_ProvideMainAdapterFactory implements Factory<MainAdapter> {
  private final FocusNewsModule module;

  public FocusNewsModule_ProvideMainAdapterFactory(FocusNewsModule module) {
    this.module = module;
  }

  @Override
  public MainAdapter get() {
    return provideMainAdapter(module);
  }

  public static FocusNewsModule_ProvideMainAdapterFactory create(FocusNewsModule module) {
    return new FocusNewsModule_ProvideMainAdapterFactory(module);
  }

  /**
   * Needs no instance state, so the module is passed in; get() supplies the one held in its field.
   */
  public static MainAdapter provideMainAdapter(FocusNewsModule module) {
    return Preconditions.checkNotNull(module.provideMainAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
