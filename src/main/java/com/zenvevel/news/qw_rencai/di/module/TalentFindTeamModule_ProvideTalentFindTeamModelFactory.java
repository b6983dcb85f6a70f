/*
 * Turns a concrete TalentFindTeamModel into the TalentFindTeamContract.Model binding by passing it
 * to TalentFindTeamModule.provideTalentFindTeamModel. The module and the model provider are stored
 * at construction and never replaced. Every get resolves the provider, invokes the module and
 * rejects a null result.
 */
package com.zenvevel.news.qw_rencai.di.module;

import com.zenvevel.news.qw_rencai.mvp.contract.TalentFindTeamContract;
import com.zenvevel.news.qw_rencai.mvp.model.TalentFindTeamModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentFindTeamModule_ProvideTalentFindTeamModelFactory implements Factory<TalentFindTeamContract.Model> {
  private final TalentFindTeamModule module;

  private final Provider<TalentFindTeamModel> modelProvider;

  public TalentFindTeamModule_ProvideTalentFindTeamModelFactory(TalentFindTeamModule module,
      Provider<TalentFindTeamModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TalentFindTeamContract.Model get() {
    // The concrete model is obtained on each call, so if its provider is not scoped, every get
    // passes the module a new one.
    return provideTalentFindTeamModel(module, modelProvider.get());
  }

  public static TalentFindTeamModule_ProvideTalentFindTeamModelFactory create(
      TalentFindTeamModule module, Provider<TalentFindTeamModel> modelProvider) {
    return new TalentFindTeamModule_ProvideTalentFindTeamModelFactory(module, modelProvider);
  }

  public static TalentFindTeamContract.Model provideTalentFindTeamModel(
      TalentFindTeamModule module, TalentFindTeamModel model) {
    // Callers that already hold a model can call this method directly and still get the same null
    // check as get.
    return Preconditions.checkNotNull(module.provideTalentFindTeamModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
