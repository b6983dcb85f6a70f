/*
 * Supplies JudRisk4DetailContract.View to Dagger by calling the module on each get() and refusing
 * a null result; no state beyond the module is kept.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.JudRisk4DetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JudRisk4DetailModule_ProvideJudRisk4DetailViewFactory implements Factory<JudRisk4DetailContract.View> {
  private final JudRisk4DetailModule module;

  public JudRisk4DetailModule_ProvideJudRisk4DetailViewFactory(JudRisk4DetailModule module) {
    this.module = module;
  }

  @Override
  public JudRisk4DetailContract.View get() {
    return provideJudRisk4DetailView(module);
  }

  public static JudRisk4DetailModule_ProvideJudRisk4DetailViewFactory create(
      JudRisk4DetailModule module) {
    return new JudRisk4DetailModule_ProvideJudRisk4DetailViewFactory(module);
  }

  public static JudRisk4DetailContract.View provideJudRisk4DetailView(JudRisk4DetailModule instance) {
    // The module's view is returned unchanged; a null return raises NullPointerException with this
    // message at injection.
    return Preconditions.checkNotNull(
        instance.provideJudRisk4DetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
