/*
 * Obtains a ProInfoGuoNeiFragment from MainModule on every get() and refuses null. The module
 * method behind it is named provideProInfoFragment.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.proinfo.mvp.ui.fragment.ProInfoGuoNeiFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideProInfoFragmentFactory implements Factory<ProInfoGuoNeiFragment> {
  private final MainModule module;

  public MainModule_ProvideProInfoFragmentFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ProInfoGuoNeiFragment get() {
    // Nothing is cached here, so sharing across calls depends on the module.
    return provideProInfoFragment(module);
  }

  public static MainModule_ProvideProInfoFragmentFactory create(MainModule module) {
    return new MainModule_ProvideProInfoFragmentFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the message below when the module returns null.
   */
  public static ProInfoGuoNeiFragment provideProInfoFragment(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProInfoFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
