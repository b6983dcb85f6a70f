/*
 * Provides JiangXContract.View. get() calls the module's argument-free provideJiangXView each time
 * and returns the result.
 */
package com.zenvevel.news.taskassay.di.module;

import com.zenvevel.news.taskassay.mvp.contract.JiangXContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class JiangXModule_ProvideJiangXViewFactory implements Factory<JiangXContract.View> {
  private final JiangXModule module;

  public JiangXModule_ProvideJiangXViewFactory(JiangXModule module) {
    this.module = module;
  }

  @Override
  public JiangXContract.View get() {
    return provideJiangXView(module);
  }

  public static JiangXModule_ProvideJiangXViewFactory create(JiangXModule module) {
    return new JiangXModule_ProvideJiangXViewFactory(module);
  }

  public static JiangXContract.View provideJiangXView(JiangXModule instance) {
    // A null view from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideJiangXView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
