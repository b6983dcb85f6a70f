/*
 * Obtains a MineFragment from MainModule each time get() is called, with no caching, and rejects a
 * null result.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.fragment.MineFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMineFragmentFactory implements Factory<MineFragment> {
  private final MainModule module;

  public MainModule_ProvideMineFragmentFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MineFragment get() {
    // Passes the call on to the static method, which holds the null check.
    return provideMineFragment(module);
  }

  public static MainModule_ProvideMineFragmentFactory create(MainModule module) {
    return new MainModule_ProvideMineFragmentFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the message below when provideMineFragment()
   * returns null.
   */
  public static MineFragment provideMineFragment(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMineFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
