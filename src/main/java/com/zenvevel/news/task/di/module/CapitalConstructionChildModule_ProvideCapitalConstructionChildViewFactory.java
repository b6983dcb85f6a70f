/*
 * Supplies the CapitalConstructionChildContract.View binding for Dagger by calling
 * CapitalConstructionChildModule.provideCapitalConstructionChildView on every get(). The only
 * state is the module reference.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CapitalConstructionChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CapitalConstructionChildModule_ProvideCapitalConstructionChildViewFactory
    implements Factory<CapitalConstructionChildContract.View> {
  private final CapitalConstructionChildModule module;

  public CapitalConstructionChildModule_ProvideCapitalConstructionChildViewFactory(
      CapitalConstructionChildModule module) {
    this.module = module;
  }

  @Override
  public CapitalConstructionChildContract.View get() {
    // Calls the module afresh each time, and a null view throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideCapitalConstructionChildView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module, and nothing is invoked until get().
   */
  public static CapitalConstructionChildModule_ProvideCapitalConstructionChildViewFactory create(
      CapitalConstructionChildModule module) {
    return new CapitalConstructionChildModule_ProvideCapitalConstructionChildViewFactory(module);
  }

  /** Proxies {@link CapitalConstructionChildModule#provideCapitalConstructionChildView()}. */
  public static CapitalConstructionChildContract.View provideCapitalConstructionChildView(
      CapitalConstructionChildModule instance) {
    // Same null rule as get(), for callers that hold the module and need no factory object.
    return Preconditions.checkNotNull(
        instance.provideCapitalConstructionChildView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
