/*
 * Supplies a ZidBidContract.View to Dagger via the ZidBidModule held since construction, calling
 * the module again on every get().
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ZidBidContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZidBidModule_ProvideZidBidViewFactory implements Factory<ZidBidContract.View> {
  private final ZidBidModule module;

  public ZidBidModule_ProvideZidBidViewFactory(ZidBidModule module) {
    this.module = module;
  }

  @Override
  public ZidBidContract.View get() {
    return provideZidBidView(module);
  }

  public static ZidBidModule_ProvideZidBidViewFactory create(ZidBidModule module) {
    return new ZidBidModule_ProvideZidBidViewFactory(module);
  }

  /**
   * Static entry point; a null view from the module is refused with NullPointerException.
   */
  public static ZidBidContract.View provideZidBidView(ZidBidModule instance) {
    return Preconditions.checkNotNull(
        instance.provideZidBidView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
