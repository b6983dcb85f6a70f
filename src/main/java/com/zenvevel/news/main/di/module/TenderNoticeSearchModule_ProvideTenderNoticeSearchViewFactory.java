/*
 * Supplies the TenderNoticeSearchContract.View binding by calling the held
 * TenderNoticeSearchModule's provideTenderNoticeSearchView on every get(), with no other
 * dependency.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.TenderNoticeSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TenderNoticeSearchModule_ProvideTenderNoticeSearchViewFactory implements Factory<TenderNoticeSearchContract.View> {
  /**
   * The module instance given to create() or the constructor, and each get() uses it.
   */
  private final TenderNoticeSearchModule module;

  public TenderNoticeSearchModule_ProvideTenderNoticeSearchViewFactory(
      TenderNoticeSearchModule module) {
    this.module = module;
  }

  @Override
  public TenderNoticeSearchContract.View get() {
    return provideTenderNoticeSearchView(module);
  }

  public static TenderNoticeSearchModule_ProvideTenderNoticeSearchViewFactory create(
      TenderNoticeSearchModule module) {
    return new TenderNoticeSearchModule_ProvideTenderNoticeSearchViewFactory(module);
  }

  public static TenderNoticeSearchContract.View provideTenderNoticeSearchView(
      TenderNoticeSearchModule instance) {
    // A null view from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideTenderNoticeSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
