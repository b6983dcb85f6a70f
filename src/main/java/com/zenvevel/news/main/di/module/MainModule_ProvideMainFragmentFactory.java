/*
 * Obtains a MainFragment from MainModule each time get() is called and rejects a null result.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.fragment.MainFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMainFragmentFactory implements Factory<MainFragment> {
  private final MainModule module;

  public MainModule_ProvideMainFragmentFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainFragment get() {
    // The factory caches nothing, so whether callers share one fragment is decided inside the
    // module.
    return provideMainFragment(module);
  }

  public static MainModule_ProvideMainFragmentFactory create(MainModule module) {
    return new MainModule_ProvideMainFragmentFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the message below if provideMainFragment()
   * returns null.
   */
  public static MainFragment provideMainFragment(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
