/*
 * Returns the RiskContentContract.View that RiskContentModule provides, re-asking the module on
 * each get() and rejecting null with a NullPointerException.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.RiskContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiskContentModule_ProvideRiskContentViewFactory implements Factory<RiskContentContract.View> {
  private final RiskContentModule module;

  public RiskContentModule_ProvideRiskContentViewFactory(RiskContentModule module) {
    this.module = module;
  }

  @Override
  public RiskContentContract.View get() {
    return provideRiskContentView(module);
  }

  public static RiskContentModule_ProvideRiskContentViewFactory create(RiskContentModule module) {
    return new RiskContentModule_ProvideRiskContentViewFactory(module);
  }

  /**
   * get() and callers holding only a module both come through this method. Nothing is cached, so
   * repeated calls reach provideRiskContentView() every time.
   */
  public static RiskContentContract.View provideRiskContentView(RiskContentModule module) {
    return Preconditions.checkNotNull(
        module.provideRiskContentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
