/*
 * Supplies HighEndContract.View from HighEndModule; the module is asked again on each get(), and a
 * null view causes a NullPointerException.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.HighEndContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HighEndModule_ProvideHighEndViewFactory implements Factory<HighEndContract.View> {
  private final HighEndModule module;

  public HighEndModule_ProvideHighEndViewFactory(HighEndModule module) {
    this.module = module;
  }

  @Override
  public HighEndContract.View get() {
    return provideHighEndView(module);
  }

  /**
   * The factory method and the constructor do the same thing: they store the module for later
   * get() calls without calling it yet.
   */
  public static HighEndModule_ProvideHighEndViewFactory create(HighEndModule module) {
    return new HighEndModule_ProvideHighEndViewFactory(module);
  }

  public static HighEndContract.View provideHighEndView(HighEndModule module) {
    return Preconditions.checkNotNull(module.provideHighEndView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
