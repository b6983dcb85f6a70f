/*
 * Resolves the map screen's contract View from the module alone. Every get() repeats the call to
 * the module, and the result is checked for null before it is returned.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.OperatingProjectMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperatingProjectMapModule_ProvideOperatingProjectMapViewFactory implements Factory<OperatingProjectMapContract.View> {
  private final OperatingProjectMapModule module;

  public OperatingProjectMapModule_ProvideOperatingProjectMapViewFactory(
      OperatingProjectMapModule module) {
    this.module = module;
  }

  @Override
  public OperatingProjectMapContract.View get() {
    return provideOperatingProjectMapView(module);
  }

  public static OperatingProjectMapModule_ProvideOperatingProjectMapViewFactory create(
      OperatingProjectMapModule module) {
    return new OperatingProjectMapModule_ProvideOperatingProjectMapViewFactory(module);
  }

  public static OperatingProjectMapContract.View provideOperatingProjectMapView(
      OperatingProjectMapModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOperatingProjectMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
