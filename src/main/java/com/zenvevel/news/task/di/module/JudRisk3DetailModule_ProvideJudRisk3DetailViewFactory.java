/*
 * Supplies JudRisk3DetailContract.View to Dagger by passing each get() to the module's view
 * provide method and rejecting a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.JudRisk3DetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JudRisk3DetailModule_ProvideJudRisk3DetailViewFactory implements Factory<JudRisk3DetailContract.View> {
  private final JudRisk3DetailModule module;

  public JudRisk3DetailModule_ProvideJudRisk3DetailViewFactory(JudRisk3DetailModule module) {
    this.module = module;
  }

  @Override
  public JudRisk3DetailContract.View get() {
    return provideJudRisk3DetailView(module);
  }

  public static JudRisk3DetailModule_ProvideJudRisk3DetailViewFactory create(
      JudRisk3DetailModule module) {
    return new JudRisk3DetailModule_ProvideJudRisk3DetailViewFactory(module);
  }

  public static JudRisk3DetailContract.View provideJudRisk3DetailView(JudRisk3DetailModule instance) {
    // The view comes from the module alone, with no other input; null becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideJudRisk3DetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
