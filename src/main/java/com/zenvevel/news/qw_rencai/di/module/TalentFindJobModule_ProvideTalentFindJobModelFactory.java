/*
 * Maps TalentFindJobContract.Model to what TalentFindJobModule.provideTalentFindJobModel returns
 * for a concrete TalentFindJobModel. The module and the model provider are captured once, by
 * create or by the constructor. Each get first resolves the provider, then calls the module, then
 * checks the result for null.
 */
package com.zenvevel.news.qw_rencai.di.module;

import com.zenvevel.news.qw_rencai.mvp.contract.TalentFindJobContract;
import com.zenvevel.news.qw_rencai.mvp.model.TalentFindJobModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentFindJobModule_ProvideTalentFindJobModelFactory implements Factory<TalentFindJobContract.Model> {
  private final TalentFindJobModule module;

  private final Provider<TalentFindJobModel> modelProvider;

  public TalentFindJobModule_ProvideTalentFindJobModelFactory(TalentFindJobModule module,
      Provider<TalentFindJobModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TalentFindJobContract.Model get() {
    // Provider first, module second: the module method receives an already built model and cannot
    // influence how that model is made.
    return provideTalentFindJobModel(module, modelProvider.get());
  }

  public static TalentFindJobModule_ProvideTalentFindJobModelFactory create(
      TalentFindJobModule module, Provider<TalentFindJobModel> modelProvider) {
    return new TalentFindJobModule_ProvideTalentFindJobModelFactory(module, modelProvider);
  }

  public static TalentFindJobContract.Model provideTalentFindJobModel(TalentFindJobModule module,
      TalentFindJobModel model) {
    // A null return becomes a NullPointerException with the stated message.
    return Preconditions.checkNotNull(module.provideTalentFindJobModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
