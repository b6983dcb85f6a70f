/*
 * Returns the RecentTendersContract.View that RecentTendersModule provides, re-asking the module
 * on each get() and refusing a null result with a NullPointerException.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.RecentTendersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentTendersModule_ProvideRecentTendersViewFactory implements Factory<RecentTendersContract.View> {
  private final RecentTendersModule module;

  public RecentTendersModule_ProvideRecentTendersViewFactory(RecentTendersModule module) {
    this.module = module;
  }

  @Override
  public RecentTendersContract.View get() {
    return provideRecentTendersView(module);
  }

  public static RecentTendersModule_ProvideRecentTendersViewFactory create(
      RecentTendersModule module) {
    return new RecentTendersModule_ProvideRecentTendersViewFactory(module);
  }

  /**
   * Being static, this lookup can run without a factory instance. The module argument is
   * dereferenced directly, so passing null throws before the non-null check is reached.
   */
  public static RecentTendersContract.View provideRecentTendersView(
      RecentTendersModule module) {
    return Preconditions.checkNotNull(
        module.provideRecentTendersView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
