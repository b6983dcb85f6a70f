/*
 * Obtains a DataFragment from MainModule each time get() is called, and stops with an exception if
 * the module returns null.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.fragment.DataFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideDataFragmentFactory implements Factory<DataFragment> {
  private final MainModule module;

  public MainModule_ProvideDataFragmentFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public DataFragment get() {
    // No instance is kept, so repeated get() calls reach the module each time.
    return provideDataFragment(module);
  }

  public static MainModule_ProvideDataFragmentFactory create(MainModule module) {
    return new MainModule_ProvideDataFragmentFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the message below when provideDataFragment()
   * returns null.
   */
  public static DataFragment provideDataFragment(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDataFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
