/*
 * Supplies the ProposedContract.Model binding. get() first pulls a ProposedModel from the injected
 * provider, then hands it to ProposedModule.provideProposedModel, and returns that method's result
 * as the contract type. The static helper lets a caller that already holds a model skip the
 * provider.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.ProposedContract;
import com.zenvevel.news.proinfo.mvp.model.ProposedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProposedModule_ProvideProposedModelFactory implements Factory<ProposedContract.Model> {
  private final ProposedModule module;

  private final Provider<ProposedModel> modelProvider;

  public ProposedModule_ProvideProposedModelFactory(ProposedModule module,
      Provider<ProposedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProposedContract.Model get() {
    // The provider is queried on every get() and nothing is cached here, so any scoping of
    // ProposedModel is decided by that provider.
    return provideProposedModel(module, modelProvider.get());
  }

  public static ProposedModule_ProvideProposedModelFactory create(ProposedModule module,
      Provider<ProposedModel> modelProvider) {
    return new ProposedModule_ProvideProposedModelFactory(module, modelProvider);
  }

  public static ProposedContract.Model provideProposedModel(ProposedModule instance,
      ProposedModel model) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProposedModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
