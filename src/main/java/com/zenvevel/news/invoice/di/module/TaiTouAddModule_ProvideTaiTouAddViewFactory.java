/*
 * Supplies the TaiTouAddContract.View binding by delegating to the module's provideTaiTouAddView
 * method with no further inputs, so the view returned is whatever that module instance holds or
 * builds.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.contract.TaiTouAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaiTouAddModule_ProvideTaiTouAddViewFactory
    implements Factory<TaiTouAddContract.View> {
  private final TaiTouAddModule module;

  public TaiTouAddModule_ProvideTaiTouAddViewFactory(TaiTouAddModule module) {
    this.module = module;
  }

  @Override
  public TaiTouAddContract.View get() {
    return provideTaiTouAddView(module);
  }

  public static TaiTouAddModule_ProvideTaiTouAddViewFactory create(TaiTouAddModule module) {
    return new TaiTouAddModule_ProvideTaiTouAddViewFactory(module);
  }

  public static TaiTouAddContract.View provideTaiTouAddView(
      TaiTouAddModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message, instead
    // of reaching the consumer.
    return Preconditions.checkNotNull(
        instance.provideTaiTouAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
