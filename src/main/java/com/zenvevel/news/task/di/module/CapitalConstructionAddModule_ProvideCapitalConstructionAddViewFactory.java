/*
 * Supplies the CapitalConstructionAddContract.View binding for Dagger by calling
 * CapitalConstructionAddModule.provideCapitalConstructionAddView on every get() and refusing null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CapitalConstructionAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CapitalConstructionAddModule_ProvideCapitalConstructionAddViewFactory
    implements Factory<CapitalConstructionAddContract.View> {
  /**
   * Held for the factory's lifetime and consulted on every get().
   */
  private final CapitalConstructionAddModule module;

  public CapitalConstructionAddModule_ProvideCapitalConstructionAddViewFactory(
      CapitalConstructionAddModule module) {
    this.module = module;
  }

  @Override
  public CapitalConstructionAddContract.View get() {
    // Each call goes back to the module, and a null result throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideCapitalConstructionAddView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CapitalConstructionAddModule_ProvideCapitalConstructionAddViewFactory create(
      CapitalConstructionAddModule module) {
    return new CapitalConstructionAddModule_ProvideCapitalConstructionAddViewFactory(module);
  }

  /** Proxies {@link CapitalConstructionAddModule#provideCapitalConstructionAddView()}. */
  public static CapitalConstructionAddContract.View provideCapitalConstructionAddView(
      CapitalConstructionAddModule instance) {
    // Same null check as get(), for direct use with a module instance and no factory.
    return Preconditions.checkNotNull(
        instance.provideCapitalConstructionAddView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
