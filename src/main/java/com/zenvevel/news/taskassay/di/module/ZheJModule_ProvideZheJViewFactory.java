/*
 * Provides ZheJContract.View by asking the stored module for its view each time get() runs.
 */
package com.zenvevel.news.taskassay.di.module;

import com.zenvevel.news.taskassay.mvp.contract.ZheJContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class ZheJModule_ProvideZheJViewFactory implements Factory<ZheJContract.View> {
  private final ZheJModule module;

  public ZheJModule_ProvideZheJViewFactory(ZheJModule module) {
    this.module = module;
  }

  @Override
  public ZheJContract.View get() {
    return provideZheJView(module);
  }

  public static ZheJModule_ProvideZheJViewFactory create(ZheJModule module) {
    return new ZheJModule_ProvideZheJViewFactory(module);
  }

  public static ZheJContract.View provideZheJView(ZheJModule instance) {
    // A null view from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideZheJView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
