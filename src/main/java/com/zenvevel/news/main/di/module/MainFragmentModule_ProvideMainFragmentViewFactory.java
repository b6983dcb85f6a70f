/*
 * Supplies MainFragmentContract.View by calling MainFragmentModule.provideMainFragmentView() on
 * each get(). It keeps no copy and rejects a null view.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.MainFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFragmentModule_ProvideMainFragmentViewFactory implements Factory<MainFragmentContract.View> {
  private final MainFragmentModule module;

  public MainFragmentModule_ProvideMainFragmentViewFactory(MainFragmentModule module) {
    // A null module is accepted here and only fails later, when get() calls a method on it.
    this.module = module;
  }

  @Override
  public MainFragmentContract.View get() {
    return provideMainFragmentView(module);
  }

  public static MainFragmentModule_ProvideMainFragmentViewFactory create(MainFragmentModule module) {
    return new MainFragmentModule_ProvideMainFragmentViewFactory(module);
  }

  /**
   * Static form of get(). checkNotNull throws NullPointerException with the message below if the
   * module gives back null.
   */
  public static MainFragmentContract.View provideMainFragmentView(MainFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainFragmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
