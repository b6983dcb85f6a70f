/*
 * Supplies the RecentTenderFContract.View from RecentTenderFModule each time get() is called,
 * throwing a NullPointerException if the module returns null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.RecentTenderFContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentTenderFModule_ProvideRecentTenderFViewFactory implements Factory<RecentTenderFContract.View> {
  private final RecentTenderFModule module;

  public RecentTenderFModule_ProvideRecentTenderFViewFactory(RecentTenderFModule module) {
    this.module = module;
  }

  @Override
  public RecentTenderFContract.View get() {
    return provideRecentTenderFView(module);
  }

  public static RecentTenderFModule_ProvideRecentTenderFViewFactory create(
      RecentTenderFModule module) {
    return new RecentTenderFModule_ProvideRecentTenderFViewFactory(module);
  }

  /**
   * The module passed to the constructor or to create() is never null-checked. A null module
   * therefore fails only here, on the first lookup, not when the factory is built.
   */
  public static RecentTenderFContract.View provideRecentTenderFView(
      RecentTenderFModule module) {
    return Preconditions.checkNotNull(
        module.provideRecentTenderFView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
