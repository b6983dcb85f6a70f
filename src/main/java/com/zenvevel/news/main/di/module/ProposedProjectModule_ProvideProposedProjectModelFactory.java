/*
 * Supplies the ProposedProjectContract.Model binding as a Dagger Factory. Each get() takes a
 * ProposedProjectModel from the provider, passes it to
 * ProposedProjectModule.provideProposedProjectModel and returns the result. The static helper
 * makes the same module call and null check without a factory instance.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.ProposedProjectContract;
import com.zenvevel.news.main.mvp.model.ProposedProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProposedProjectModule_ProvideProposedProjectModelFactory implements Factory<ProposedProjectContract.Model> {
  private final ProposedProjectModule module;

  /**
   * Read on every get() before the module call, so whether the model instance is reused depends on
   * how this provider is scoped.
   */
  private final Provider<ProposedProjectModel> modelProvider;

  public ProposedProjectModule_ProvideProposedProjectModelFactory(ProposedProjectModule module,
      Provider<ProposedProjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProposedProjectContract.Model get() {
    return provideProposedProjectModel(module, modelProvider.get());
  }

  public static ProposedProjectModule_ProvideProposedProjectModelFactory create(
      ProposedProjectModule module, Provider<ProposedProjectModel> modelProvider) {
    return new ProposedProjectModule_ProvideProposedProjectModelFactory(module, modelProvider);
  }

  public static ProposedProjectContract.Model provideProposedProjectModel(
      ProposedProjectModule instance, ProposedProjectModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideProposedProjectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
