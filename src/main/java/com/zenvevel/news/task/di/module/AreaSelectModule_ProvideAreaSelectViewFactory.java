/*
 * Supplies the AreaSelectContract.View binding for Dagger by calling
 * AreaSelectModule.provideAreaSelectView each time get() runs and rejecting null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AreaSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaSelectModule_ProvideAreaSelectViewFactory
    implements Factory<AreaSelectContract.View> {
  /**
   * Set once in the constructor and shared by every get() call on this factory.
   */
  private final AreaSelectModule module;

  public AreaSelectModule_ProvideAreaSelectViewFactory(AreaSelectModule module) {
    this.module = module;
  }

  @Override
  public AreaSelectContract.View get() {
    // If the module yields null, checkNotNull throws a NullPointerException with this message, so
    // callers never receive a null view.
    return Preconditions.checkNotNull(
        module.provideAreaSelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AreaSelectModule_ProvideAreaSelectViewFactory create(AreaSelectModule module) {
    return new AreaSelectModule_ProvideAreaSelectViewFactory(module);
  }

  /** Proxies {@link AreaSelectModule#provideAreaSelectView()}. */
  public static AreaSelectContract.View provideAreaSelectView(AreaSelectModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAreaSelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
