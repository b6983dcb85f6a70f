/*
 * Supplies LateLookContract.View by forwarding every get to the module's provideLateLookView, with
 * no result cached.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.LateLookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LateLookModule_ProvideLateLookViewFactory implements Factory<LateLookContract.View> {
  /**
   * Assigned once in the constructor and only read afterwards.
   */
  private final LateLookModule module;

  public LateLookModule_ProvideLateLookViewFactory(LateLookModule module) {
    this.module = module;
  }

  @Override
  public LateLookContract.View get() {
    return provideLateLookView(module);
  }

  public static LateLookModule_ProvideLateLookViewFactory create(LateLookModule module) {
    return new LateLookModule_ProvideLateLookViewFactory(module);
  }

  public static LateLookContract.View provideLateLookView(LateLookModule module) {
    // A null return from the module surfaces as NullPointerException with this message rather than
    // as a null injected View.
    return Preconditions.checkNotNull(module.provideLateLookView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
