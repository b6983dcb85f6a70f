/*
 * Supplies the TenderNoticeContract.View binding by calling the held TenderNoticeModule's
 * provideTenderNoticeView each time get() runs, and the view needs no injected dependency.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.TenderNoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TenderNoticeModule_ProvideTenderNoticeViewFactory implements Factory<TenderNoticeContract.View> {
  private final TenderNoticeModule module;

  public TenderNoticeModule_ProvideTenderNoticeViewFactory(TenderNoticeModule module) {
    this.module = module;
  }

  @Override
  public TenderNoticeContract.View get() {
    // Shares the static helper, which can also be called with just a module and no factory
    // instance.
    return provideTenderNoticeView(module);
  }

  public static TenderNoticeModule_ProvideTenderNoticeViewFactory create(TenderNoticeModule module) {
    return new TenderNoticeModule_ProvideTenderNoticeViewFactory(module);
  }

  public static TenderNoticeContract.View provideTenderNoticeView(TenderNoticeModule instance) {
    // A null from the module ends in NullPointerException.
    return Preconditions.checkNotNull(instance.provideTenderNoticeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
