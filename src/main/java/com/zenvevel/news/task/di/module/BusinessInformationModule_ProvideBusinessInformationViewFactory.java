/*
 * Supplies the BusinessInformationContract.View binding for Dagger by delegating each get() to
 * BusinessInformationModule.provideBusinessInformationView and rejecting a null view.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.BusinessInformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessInformationModule_ProvideBusinessInformationViewFactory
    implements Factory<BusinessInformationContract.View> {
  /**
   * Captured at construction, so all get() calls reach this one module object.
   */
  private final BusinessInformationModule module;

  public BusinessInformationModule_ProvideBusinessInformationViewFactory(
      BusinessInformationModule module) {
    this.module = module;
  }

  @Override
  public BusinessInformationContract.View get() {
    // A null here throws a NullPointerException with this message, so the binding never yields
    // null.
    return Preconditions.checkNotNull(
        module.provideBusinessInformationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BusinessInformationModule_ProvideBusinessInformationViewFactory create(
      BusinessInformationModule module) {
    return new BusinessInformationModule_ProvideBusinessInformationViewFactory(module);
  }

  /** Proxies {@link BusinessInformationModule#provideBusinessInformationView()}. */
  public static BusinessInformationContract.View provideBusinessInformationView(
      BusinessInformationModule instance) {
    // Direct static call for a caller holding the module, with the same null check and no factory
    // needed.
    return Preconditions.checkNotNull(
        instance.provideBusinessInformationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
