/*
 * Supplies a ZidDetailContract.View to Dagger through the ZidDetailModule passed in at
 * construction, asking the module again on each get().
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ZidDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZidDetailModule_ProvideZidDetailViewFactory
    implements Factory<ZidDetailContract.View> {
  private final ZidDetailModule module;

  public ZidDetailModule_ProvideZidDetailViewFactory(ZidDetailModule module) {
    this.module = module;
  }

  @Override
  public ZidDetailContract.View get() {
    return provideZidDetailView(module);
  }

  public static ZidDetailModule_ProvideZidDetailViewFactory create(ZidDetailModule module) {
    return new ZidDetailModule_ProvideZidDetailViewFactory(module);
  }

  /**
   * Static so a module can be queried without a factory; a null view throws NullPointerException.
   */
  public static ZidDetailContract.View provideZidDetailView(ZidDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideZidDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
