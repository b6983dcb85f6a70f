/*
 * Supplies a PerformanceDetailsContract.View by asking the PerformanceDetailsModule for it on
 * every get() call. It has no dependencies of its own and keeps no cached result in this class.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PerformanceDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceDetailsModule_ProvidePerformanceDetailsViewFactory implements Factory<PerformanceDetailsContract.View> {
  private final PerformanceDetailsModule module;

  public PerformanceDetailsModule_ProvidePerformanceDetailsViewFactory(PerformanceDetailsModule module) {
    this.module = module;
  }

  @Override
  public PerformanceDetailsContract.View get() {
    return providePerformanceDetailsView(module);
  }

  public static PerformanceDetailsModule_ProvidePerformanceDetailsViewFactory create(PerformanceDetailsModule module) {
    return new PerformanceDetailsModule_ProvidePerformanceDetailsViewFactory(module);
  }

  public static PerformanceDetailsContract.View providePerformanceDetailsView(PerformanceDetailsModule instance) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so a missing view is never handed out.
    return Preconditions.checkNotNull(instance.providePerformanceDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
