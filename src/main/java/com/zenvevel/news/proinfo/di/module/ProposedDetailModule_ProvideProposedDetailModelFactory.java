/*
 * Supplies ProposedDetailContract.Model. A ProposedDetailModel is taken from the provider and
 * handed to ProposedDetailModule.provideProposedDetailModel, and the contract object that comes
 * back is checked for null. The steps run in that order on every get call, with no caching between
 * calls.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.ProposedDetailContract;
import com.zenvevel.news.proinfo.mvp.model.ProposedDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProposedDetailModule_ProvideProposedDetailModelFactory implements Factory<ProposedDetailContract.Model> {
  private final ProposedDetailModule module;

  /**
   * Holds the source of the concrete detail model. Nothing is pulled from it until get is called.
   */
  private final Provider<ProposedDetailModel> modelProvider;

  public ProposedDetailModule_ProvideProposedDetailModelFactory(ProposedDetailModule module,
      Provider<ProposedDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProposedDetailContract.Model get() {
    // Because the provider is asked each time, its own scoping alone decides whether callers share
    // one model.
    return provideProposedDetailModel(module, modelProvider.get());
  }

  public static ProposedDetailModule_ProvideProposedDetailModelFactory create(
      ProposedDetailModule module, Provider<ProposedDetailModel> modelProvider) {
    return new ProposedDetailModule_ProvideProposedDetailModelFactory(module, modelProvider);
  }

  public static ProposedDetailContract.Model provideProposedDetailModel(
      ProposedDetailModule instance, ProposedDetailModel model) {
    // Fails with NullPointerException if the module returns null, so a null contract model never
    // reaches the code that injects it.
    return Preconditions.checkNotNull(instance.provideProposedDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
