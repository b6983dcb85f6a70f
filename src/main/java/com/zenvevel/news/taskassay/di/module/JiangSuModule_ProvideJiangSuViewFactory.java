/*
 * Provides JiangSuContract.View by asking the held module for its view on every get() call.
 */
package com.zenvevel.news.taskassay.di.module;

import com.zenvevel.news.taskassay.mvp.contract.JiangSuContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class JiangSuModule_ProvideJiangSuViewFactory implements Factory<JiangSuContract.View> {
  private final JiangSuModule module;

  public JiangSuModule_ProvideJiangSuViewFactory(JiangSuModule module) {
    this.module = module;
  }

  @Override
  public JiangSuContract.View get() {
    return provideJiangSuView(module);
  }

  public static JiangSuModule_ProvideJiangSuViewFactory create(JiangSuModule module) {
    return new JiangSuModule_ProvideJiangSuViewFactory(module);
  }

  public static JiangSuContract.View provideJiangSuView(JiangSuModule instance) {
    // A null from the module's provideJiangSuView is turned into a NullPointerException here
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideJiangSuView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
