/*
 * Supplies RiskLoginContract.View by forwarding each get call to the module's
 * provideRiskLoginView. The static helper makes the same call and throws when the module returns
 * null.
 */
package com.zenvevel.common.view.di.module;

import com.zenvevel.common.view.mvp.contract.RiskLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiskLoginModule_ProvideRiskLoginViewFactory implements Factory<RiskLoginContract.View> {
  private final RiskLoginModule module;

  public RiskLoginModule_ProvideRiskLoginViewFactory(RiskLoginModule module) {
    this.module = module;
  }

  @Override
  public RiskLoginContract.View get() {
    return provideRiskLoginView(module);
  }

  public static RiskLoginModule_ProvideRiskLoginViewFactory create(RiskLoginModule module) {
    return new RiskLoginModule_ProvideRiskLoginViewFactory(module);
  }

  public static RiskLoginContract.View provideRiskLoginView(RiskLoginModule instance) {
    // A null View from the module stops here with a NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideRiskLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
