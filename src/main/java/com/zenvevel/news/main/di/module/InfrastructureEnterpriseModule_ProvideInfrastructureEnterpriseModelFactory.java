/*
 * Produces an InfrastructureEnterpriseContract.Model from an InfrastructureEnterpriseModel. On
 * each get() the factory first asks its Provider for a model instance, then passes it to the
 * module's provideInfrastructureEnterpriseModel and returns the result only if it is non-null. The
 * module and the provider are fixed at construction.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.InfrastructureEnterpriseContract;
import com.zenvevel.news.main.mvp.model.InfrastructureEnterpriseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructureEnterpriseModule_ProvideInfrastructureEnterpriseModelFactory implements Factory<InfrastructureEnterpriseContract.Model> {
  private final InfrastructureEnterpriseModule module;

  /**
   * Read on each get() rather than once, so this factory adds no caching; any reuse of one model
   * comes from how the provider is bound.
   */
  private final Provider<InfrastructureEnterpriseModel> modelProvider;

  public InfrastructureEnterpriseModule_ProvideInfrastructureEnterpriseModelFactory(
      InfrastructureEnterpriseModule module, Provider<InfrastructureEnterpriseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InfrastructureEnterpriseContract.Model get() {
    return provideInfrastructureEnterpriseModel(module, modelProvider.get());
  }

  public static InfrastructureEnterpriseModule_ProvideInfrastructureEnterpriseModelFactory create(
      InfrastructureEnterpriseModule module, Provider<InfrastructureEnterpriseModel> modelProvider) {
    return new InfrastructureEnterpriseModule_ProvideInfrastructureEnterpriseModelFactory(module, modelProvider);
  }

  /**
   * Static entry point for callers that hold both the module and the model; a null result throws
   * NullPointerException.
   */
  public static InfrastructureEnterpriseContract.Model provideInfrastructureEnterpriseModel(
      InfrastructureEnterpriseModule module, InfrastructureEnterpriseModel model) {
    return Preconditions.checkNotNull(module.provideInfrastructureEnterpriseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
