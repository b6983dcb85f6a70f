/*
 * Supplies TBSWebViewContract.View by delegating each get call to the module's
 * provideTBSWebViewView. The static helper runs the same call and throws if the module returns
 * null.
 */
package com.zenvevel.common.view.di.module;

import com.zenvevel.common.view.mvp.contract.TBSWebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TBSWebViewModule_ProvideTBSWebViewViewFactory implements Factory<TBSWebViewContract.View> {
  private final TBSWebViewModule module;

  public TBSWebViewModule_ProvideTBSWebViewViewFactory(TBSWebViewModule module) {
    this.module = module;
  }

  @Override
  public TBSWebViewContract.View get() {
    return provideTBSWebViewView(module);
  }

  public static TBSWebViewModule_ProvideTBSWebViewViewFactory create(TBSWebViewModule module) {
    return new TBSWebViewModule_ProvideTBSWebViewViewFactory(module);
  }

  public static TBSWebViewContract.View provideTBSWebViewView(TBSWebViewModule instance) {
    // A null View from the module is turned into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideTBSWebViewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
