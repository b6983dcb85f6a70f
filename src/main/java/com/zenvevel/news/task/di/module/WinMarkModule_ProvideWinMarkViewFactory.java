/*
 * Supplies a WinMarkContract.View to Dagger through the WinMarkModule passed in at construction,
 * asking the module again on each get().
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.WinMarkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WinMarkModule_ProvideWinMarkViewFactory
    implements Factory<WinMarkContract.View> {
  private final WinMarkModule module;

  public WinMarkModule_ProvideWinMarkViewFactory(WinMarkModule module) {
    this.module = module;
  }

  @Override
  public WinMarkContract.View get() {
    return provideWinMarkView(module);
  }

  public static WinMarkModule_ProvideWinMarkViewFactory create(WinMarkModule module) {
    return new WinMarkModule_ProvideWinMarkViewFactory(module);
  }

  /**
   * Static, so it can run without a factory; a null view is refused with NullPointerException.
   */
  public static WinMarkContract.View provideWinMarkView(WinMarkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWinMarkView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
