/*
 * Supplies the RealNameCertifyContract.View binding from RealNameCertifyModule on every get(). The
 * static helper repeats the call and null check for callers that hold only the module.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.RealNameCertifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RealNameCertifyModule_ProvideRealNameCertifyViewFactory implements Factory<RealNameCertifyContract.View> {
  /**
   * Held for the factory's lifetime and consulted again on each get(), with no caching here.
   */
  private final RealNameCertifyModule module;

  public RealNameCertifyModule_ProvideRealNameCertifyViewFactory(RealNameCertifyModule module) {
    this.module = module;
  }

  @Override
  public RealNameCertifyContract.View get() {
    return provideRealNameCertifyView(module);
  }

  public static RealNameCertifyModule_ProvideRealNameCertifyViewFactory create(
      RealNameCertifyModule module) {
    return new RealNameCertifyModule_ProvideRealNameCertifyViewFactory(module);
  }

  public static RealNameCertifyContract.View provideRealNameCertifyView(
      RealNameCertifyModule instance) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRealNameCertifyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
