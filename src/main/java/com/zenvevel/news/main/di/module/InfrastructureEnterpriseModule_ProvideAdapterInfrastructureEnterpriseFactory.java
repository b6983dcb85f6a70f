/*
 * Provides the AdapterInfrastructureEnterprise from InfrastructureEnterpriseModule; this factory
 * keeps only the module reference and calls provideAdapterInfrastructureEnterprise on every get(),
 * so whether one adapter instance is shared depends on the module or on scoping outside this
 * class.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterInfrastructureEnterprise;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfrastructureEnterpriseModule_ProvideAdapterInfrastructureEnterpriseFactory implements Factory<AdapterInfrastructureEnterprise> {
  private final InfrastructureEnterpriseModule module;

  public InfrastructureEnterpriseModule_ProvideAdapterInfrastructureEnterpriseFactory(InfrastructureEnterpriseModule module) {
    this.module = module;
  }

  @Override
  public AdapterInfrastructureEnterprise get() {
    return provideAdapterInfrastructureEnterprise(module);
  }

  public static InfrastructureEnterpriseModule_ProvideAdapterInfrastructureEnterpriseFactory create(InfrastructureEnterpriseModule module) {
    return new InfrastructureEnterpriseModule_ProvideAdapterInfrastructureEnterpriseFactory(module);
  }

  /**
   * Null from the module is not passed on: Preconditions.checkNotNull throws a
   * NullPointerException with the message below.
   */
  public static AdapterInfrastructureEnterprise provideAdapterInfrastructureEnterprise(InfrastructureEnterpriseModule module) {
    return Preconditions.checkNotNull(module.provideAdapterInfrastructureEnterprise(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
