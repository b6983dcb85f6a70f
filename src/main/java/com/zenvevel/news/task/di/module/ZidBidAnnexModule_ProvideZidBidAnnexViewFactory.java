/*
 * Supplies a ZidBidAnnexContract.View to Dagger by calling the ZidBidAnnexModule given at
 * construction on each get().
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ZidBidAnnexContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZidBidAnnexModule_ProvideZidBidAnnexViewFactory
    implements Factory<ZidBidAnnexContract.View> {
  private final ZidBidAnnexModule module;

  public ZidBidAnnexModule_ProvideZidBidAnnexViewFactory(ZidBidAnnexModule module) {
    this.module = module;
  }

  @Override
  public ZidBidAnnexContract.View get() {
    return provideZidBidAnnexView(module);
  }

  public static ZidBidAnnexModule_ProvideZidBidAnnexViewFactory create(ZidBidAnnexModule module) {
    return new ZidBidAnnexModule_ProvideZidBidAnnexViewFactory(module);
  }

  /**
   * Static so a module can be queried without a factory; a null view throws NullPointerException
   * with the message below.
   */
  public static ZidBidAnnexContract.View provideZidBidAnnexView(ZidBidAnnexModule instance) {
    return Preconditions.checkNotNull(
        instance.provideZidBidAnnexView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
