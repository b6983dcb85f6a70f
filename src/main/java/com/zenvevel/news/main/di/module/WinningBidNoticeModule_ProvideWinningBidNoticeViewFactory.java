/*
 * Supplies the WinningBidNoticeContract.View binding by calling the held WinningBidNoticeModule's
 * provideWinningBidNoticeView on each get(), and no other dependency is involved.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.WinningBidNoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WinningBidNoticeModule_ProvideWinningBidNoticeViewFactory implements Factory<WinningBidNoticeContract.View> {
  private final WinningBidNoticeModule module;

  public WinningBidNoticeModule_ProvideWinningBidNoticeViewFactory(WinningBidNoticeModule module) {
    this.module = module;
  }

  @Override
  public WinningBidNoticeContract.View get() {
    // Routes through the static helper, which does the module call and the null check.
    return provideWinningBidNoticeView(module);
  }

  public static WinningBidNoticeModule_ProvideWinningBidNoticeViewFactory create(
      WinningBidNoticeModule module) {
    return new WinningBidNoticeModule_ProvideWinningBidNoticeViewFactory(module);
  }

  public static WinningBidNoticeContract.View provideWinningBidNoticeView(
      WinningBidNoticeModule instance) {
    // A null view raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWinningBidNoticeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
