/*
 * Supplies JudRisk2DetailContract.View to Dagger by asking the module for the view on each get()
 * and rejecting a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.JudRisk2DetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JudRisk2DetailModule_ProvideJudRisk2DetailViewFactory implements Factory<JudRisk2DetailContract.View> {
  private final JudRisk2DetailModule module;

  public JudRisk2DetailModule_ProvideJudRisk2DetailViewFactory(JudRisk2DetailModule module) {
    this.module = module;
  }

  @Override
  public JudRisk2DetailContract.View get() {
    return provideJudRisk2DetailView(module);
  }

  public static JudRisk2DetailModule_ProvideJudRisk2DetailViewFactory create(
      JudRisk2DetailModule module) {
    return new JudRisk2DetailModule_ProvideJudRisk2DetailViewFactory(module);
  }

  public static JudRisk2DetailContract.View provideJudRisk2DetailView(JudRisk2DetailModule instance) {
    // The module receives no argument and its result is returned as is; a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideJudRisk2DetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
