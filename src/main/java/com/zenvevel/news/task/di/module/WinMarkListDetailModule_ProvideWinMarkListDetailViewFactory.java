/*
 * Supplies a WinMarkListDetailContract.View to Dagger by asking the WinMarkListDetailModule held
 * since construction. No view is stored between calls, so every get() repeats the module call.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.WinMarkListDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WinMarkListDetailModule_ProvideWinMarkListDetailViewFactory
    implements Factory<WinMarkListDetailContract.View> {
  private final WinMarkListDetailModule module;

  public WinMarkListDetailModule_ProvideWinMarkListDetailViewFactory(
      WinMarkListDetailModule module) {
    this.module = module;
  }

  @Override
  public WinMarkListDetailContract.View get() {
    return provideWinMarkListDetailView(module);
  }

  public static WinMarkListDetailModule_ProvideWinMarkListDetailViewFactory create(
      WinMarkListDetailModule module) {
    return new WinMarkListDetailModule_ProvideWinMarkListDetailViewFactory(module);
  }

  /**
   * Static so a module can be queried without a factory; a null from it throws
   * NullPointerException with the message below.
   */
  public static WinMarkListDetailContract.View provideWinMarkListDetailView(
      WinMarkListDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWinMarkListDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
