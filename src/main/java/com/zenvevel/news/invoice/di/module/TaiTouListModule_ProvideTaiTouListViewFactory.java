/*
 * Supplies the TaiTouListContract.View binding by asking the module for its view on every get()
 * and returning it only when it is non-null.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.contract.TaiTouListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaiTouListModule_ProvideTaiTouListViewFactory
    implements Factory<TaiTouListContract.View> {
  private final TaiTouListModule module;

  public TaiTouListModule_ProvideTaiTouListViewFactory(TaiTouListModule module) {
    this.module = module;
  }

  @Override
  public TaiTouListContract.View get() {
    return provideTaiTouListView(module);
  }

  /**
   * Creating the factory only stores the module; the view is not requested until get() runs, and
   * each get() asks the module again.
   */
  public static TaiTouListModule_ProvideTaiTouListViewFactory create(TaiTouListModule module) {
    return new TaiTouListModule_ProvideTaiTouListViewFactory(module);
  }

  public static TaiTouListContract.View provideTaiTouListView(
      TaiTouListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTaiTouListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
