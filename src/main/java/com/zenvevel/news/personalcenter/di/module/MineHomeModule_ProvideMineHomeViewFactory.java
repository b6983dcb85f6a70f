/*
 * Lets Dagger obtain the MineHomeContract.View from a MineHomeModule: get() forwards to the static
 * provideMineHomeView, which calls the module once per request and throws NullPointerException
 * with the given message if the module returns null.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.MineHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineHomeModule_ProvideMineHomeViewFactory implements Factory<MineHomeContract.View> {
  /**
   * The module is the only state; it is fixed at construction.
   */
  private final MineHomeModule module;

  public MineHomeModule_ProvideMineHomeViewFactory(MineHomeModule module) {
    this.module = module;
  }

  @Override
  public MineHomeContract.View get() {
    return provideMineHomeView(module);
  }

  public static MineHomeModule_ProvideMineHomeViewFactory create(MineHomeModule module) {
    return new MineHomeModule_ProvideMineHomeViewFactory(module);
  }

  public static MineHomeContract.View provideMineHomeView(MineHomeModule instance) {
    return Preconditions.checkNotNull(instance.provideMineHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
