/*
 * Supplies JudRisk1DetailContract.View to Dagger by passing each get() to the module, which needs
 * no other dependency, and rejecting a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.JudRisk1DetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JudRisk1DetailModule_ProvideJudRisk1DetailViewFactory implements Factory<JudRisk1DetailContract.View> {
  private final JudRisk1DetailModule module;

  public JudRisk1DetailModule_ProvideJudRisk1DetailViewFactory(JudRisk1DetailModule module) {
    this.module = module;
  }

  @Override
  public JudRisk1DetailContract.View get() {
    return provideJudRisk1DetailView(module);
  }

  public static JudRisk1DetailModule_ProvideJudRisk1DetailViewFactory create(
      JudRisk1DetailModule module) {
    return new JudRisk1DetailModule_ProvideJudRisk1DetailViewFactory(module);
  }

  public static JudRisk1DetailContract.View provideJudRisk1DetailView(JudRisk1DetailModule instance) {
    // Whatever view the module returns is passed through unchanged; null throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideJudRisk1DetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
