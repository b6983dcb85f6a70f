/*
 * Obtains a ResearchReportFragment from MainModule on every get() and refuses null. The module
 * method behind it is named provideReportFragment.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.fragment.ResearchReportFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideReportFragmentFactory implements Factory<ResearchReportFragment> {
  private final MainModule module;

  public MainModule_ProvideReportFragmentFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public ResearchReportFragment get() {
    // Nothing is cached here, so sharing across calls depends on the module.
    return provideReportFragment(module);
  }

  public static MainModule_ProvideReportFragmentFactory create(MainModule module) {
    return new MainModule_ProvideReportFragmentFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the message below when the module returns null.
   */
  public static ResearchReportFragment provideReportFragment(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReportFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
