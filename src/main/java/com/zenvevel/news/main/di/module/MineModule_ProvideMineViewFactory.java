/*
 * Supplies MineContract.View by asking MineModule.provideMineView() on every get() and refusing
 * null.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMineViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideMineViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    return provideMineView(module);
  }

  public static MineModule_ProvideMineViewFactory create(MineModule module) {
    return new MineModule_ProvideMineViewFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the message below rather than handing null to
   * the class that injects the view.
   */
  public static MineContract.View provideMineView(MineModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
