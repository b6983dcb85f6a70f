/*
 * Supplies the ProposedProjectDetail Model through Dagger's Factory interface. The factory holds
 * the module and a Provider of the concrete ProposedProjectDetailModel; each get() pulls a value
 * from that provider, hands it to the module's provideProposedProjectDetailModel, and returns the
 * result as the contract Model after a null check.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ProposedProjectDetailContract;
import com.zenvevel.news.task.mvp.model.ProposedProjectDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProposedProjectDetailModule_ProvideProposedProjectDetailModelFactory implements Factory<ProposedProjectDetailContract.Model> {
  private final ProposedProjectDetailModule module;

  private final Provider<ProposedProjectDetailModel> modelProvider;

  public ProposedProjectDetailModule_ProvideProposedProjectDetailModelFactory(
      ProposedProjectDetailModule module, Provider<ProposedProjectDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProposedProjectDetailContract.Model get() {
    // The provider is queried before the module method runs, so an exception from
    // modelProvider.get() stops the call before the module is reached.
    return provideProposedProjectDetailModel(module, modelProvider.get());
  }

  public static ProposedProjectDetailModule_ProvideProposedProjectDetailModelFactory create(
      ProposedProjectDetailModule module, Provider<ProposedProjectDetailModel> modelProvider) {
    return new ProposedProjectDetailModule_ProvideProposedProjectDetailModelFactory(module, modelProvider);
  }

  public static ProposedProjectDetailContract.Model provideProposedProjectDetailModel(
      ProposedProjectDetailModule instance, ProposedProjectDetailModel model) {
    return Preconditions.checkNotNull(instance.provideProposedProjectDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
