/*
 * Hands out the PerformanceScreenListContract.View by delegating each get() to the module's
 * providePerformanceScreenListView. The factory stores only the module reference it is given at
 * construction.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PerformanceScreenListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceScreenListModule_ProvidePerformanceScreenListViewFactory implements Factory<PerformanceScreenListContract.View> {
  private final PerformanceScreenListModule module;

  public PerformanceScreenListModule_ProvidePerformanceScreenListViewFactory(PerformanceScreenListModule module) {
    // The constructor does no null check, so a null module only shows up later as a
    // NullPointerException, when get() or the static provider calls into it.
    this.module = module;
  }

  @Override
  public PerformanceScreenListContract.View get() {
    return providePerformanceScreenListView(module);
  }

  public static PerformanceScreenListModule_ProvidePerformanceScreenListViewFactory create(PerformanceScreenListModule module) {
    return new PerformanceScreenListModule_ProvidePerformanceScreenListViewFactory(module);
  }

  public static PerformanceScreenListContract.View providePerformanceScreenListView(PerformanceScreenListModule instance) {
    return Preconditions.checkNotNull(instance.providePerformanceScreenListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
