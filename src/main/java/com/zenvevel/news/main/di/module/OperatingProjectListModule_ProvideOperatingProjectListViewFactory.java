/*
 * Resolves the list screen's contract View through the module's provide method. The factory stores
 * only the module, and each get() re-invokes that method without caching.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.OperatingProjectListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperatingProjectListModule_ProvideOperatingProjectListViewFactory implements Factory<OperatingProjectListContract.View> {
  private final OperatingProjectListModule module;

  public OperatingProjectListModule_ProvideOperatingProjectListViewFactory(
      OperatingProjectListModule module) {
    this.module = module;
  }

  @Override
  public OperatingProjectListContract.View get() {
    return provideOperatingProjectListView(module);
  }

  public static OperatingProjectListModule_ProvideOperatingProjectListViewFactory create(
      OperatingProjectListModule module) {
    return new OperatingProjectListModule_ProvideOperatingProjectListViewFactory(module);
  }

  public static OperatingProjectListContract.View provideOperatingProjectListView(
      OperatingProjectListModule instance) {
    // Throws a NullPointerException carrying this message when the module hands back null, so no
    // null View reaches an injection site.
    return Preconditions.checkNotNull(instance.provideOperatingProjectListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
