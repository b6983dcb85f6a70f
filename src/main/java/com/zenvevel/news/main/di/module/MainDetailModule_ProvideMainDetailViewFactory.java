/*
 * Supplies MainDetailContract.View by passing each get() on to
 * MainDetailModule.provideMainDetailView() and refusing a null result.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.MainDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainDetailModule_ProvideMainDetailViewFactory implements Factory<MainDetailContract.View> {
  private final MainDetailModule module;

  public MainDetailModule_ProvideMainDetailViewFactory(MainDetailModule module) {
    this.module = module;
  }

  @Override
  public MainDetailContract.View get() {
    return provideMainDetailView(module);
  }

  public static MainDetailModule_ProvideMainDetailViewFactory create(MainDetailModule module) {
    // Does nothing beyond the constructor; the module is not checked here.
    return new MainDetailModule_ProvideMainDetailViewFactory(module);
  }

  /**
   * If the module returns no view, checkNotNull throws NullPointerException here, so null never
   * reaches the class that injects the view.
   */
  public static MainDetailContract.View provideMainDetailView(MainDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
