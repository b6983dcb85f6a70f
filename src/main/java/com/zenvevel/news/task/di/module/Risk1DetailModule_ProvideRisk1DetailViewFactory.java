/*
 * Supplies the Risk1DetailContract.View from Risk1DetailModule each time get() runs, throwing a
 * NullPointerException if the module yields null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.Risk1DetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Risk1DetailModule_ProvideRisk1DetailViewFactory implements Factory<Risk1DetailContract.View> {
  private final Risk1DetailModule module;

  public Risk1DetailModule_ProvideRisk1DetailViewFactory(Risk1DetailModule module) {
    this.module = module;
  }

  @Override
  public Risk1DetailContract.View get() {
    return provideRisk1DetailView(module);
  }

  public static Risk1DetailModule_ProvideRisk1DetailViewFactory create(
      Risk1DetailModule module) {
    return new Risk1DetailModule_ProvideRisk1DetailViewFactory(module);
  }

  /**
   * The module passed in is dereferenced directly, so a null module fails at this call rather than
   * when the factory is created.
   */
  public static Risk1DetailContract.View provideRisk1DetailView(
      Risk1DetailModule module) {
    return Preconditions.checkNotNull(
        module.provideRisk1DetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
