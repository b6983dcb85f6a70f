/*
 * Supplies a WinMarkListContract.View to Dagger by asking the WinMarkListModule given at
 * construction, again on every get().
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.WinMarkListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WinMarkListModule_ProvideWinMarkListViewFactory
    implements Factory<WinMarkListContract.View> {
  private final WinMarkListModule module;

  public WinMarkListModule_ProvideWinMarkListViewFactory(WinMarkListModule module) {
    this.module = module;
  }

  @Override
  public WinMarkListContract.View get() {
    return provideWinMarkListView(module);
  }

  public static WinMarkListModule_ProvideWinMarkListViewFactory create(WinMarkListModule module) {
    return new WinMarkListModule_ProvideWinMarkListViewFactory(module);
  }

  /**
   * Static so the module can be queried directly; a null view throws NullPointerException with the
   * message below.
   */
  public static WinMarkListContract.View provideWinMarkListView(WinMarkListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWinMarkListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
