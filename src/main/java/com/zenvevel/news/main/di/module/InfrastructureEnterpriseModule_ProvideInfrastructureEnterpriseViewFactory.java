/*
 * Supplies the InfrastructureEnterpriseContract.View held by InfrastructureEnterpriseModule; each
 * get() delegates to the static provideInfrastructureEnterpriseView, which calls the module and
 * throws if it returns null.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.InfrastructureEnterpriseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfrastructureEnterpriseModule_ProvideInfrastructureEnterpriseViewFactory implements Factory<InfrastructureEnterpriseContract.View> {
  private final InfrastructureEnterpriseModule module;

  /**
   * Stores the module without calling it, so constructing the factory has no effect on the module
   * until get() runs.
   */
  public InfrastructureEnterpriseModule_ProvideInfrastructureEnterpriseViewFactory(
      InfrastructureEnterpriseModule module) {
    this.module = module;
  }

  @Override
  public InfrastructureEnterpriseContract.View get() {
    return provideInfrastructureEnterpriseView(module);
  }

  public static InfrastructureEnterpriseModule_ProvideInfrastructureEnterpriseViewFactory create(
      InfrastructureEnterpriseModule module) {
    return new InfrastructureEnterpriseModule_ProvideInfrastructureEnterpriseViewFactory(module);
  }

  /**
   * Static, so it works with any module instance passed in, not just the stored one.
   */
  public static InfrastructureEnterpriseContract.View provideInfrastructureEnterpriseView(
      InfrastructureEnterpriseModule module) {
    return Preconditions.checkNotNull(module.provideInfrastructureEnterpriseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
