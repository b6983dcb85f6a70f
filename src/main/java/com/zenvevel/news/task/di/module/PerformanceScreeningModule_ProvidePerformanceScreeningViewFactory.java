/*
 * Provides PerformanceScreeningContract.View from PerformanceScreeningModule. Each get() calls the
 * module afresh and this class caches nothing, so whether callers share one view depends on what
 * the module returns.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PerformanceScreeningContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceScreeningModule_ProvidePerformanceScreeningViewFactory implements Factory<PerformanceScreeningContract.View> {
  private final PerformanceScreeningModule module;

  public PerformanceScreeningModule_ProvidePerformanceScreeningViewFactory(PerformanceScreeningModule module) {
    this.module = module;
  }

  @Override
  public PerformanceScreeningContract.View get() {
    return providePerformanceScreeningView(module);
  }

  /**
   * Works the same as the public constructor and adds no checks of its own; it gives callers a
   * static entry point.
   */
  public static PerformanceScreeningModule_ProvidePerformanceScreeningViewFactory create(PerformanceScreeningModule module) {
    return new PerformanceScreeningModule_ProvidePerformanceScreeningViewFactory(module);
  }

  public static PerformanceScreeningContract.View providePerformanceScreeningView(PerformanceScreeningModule instance) {
    return Preconditions.checkNotNull(instance.providePerformanceScreeningView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
