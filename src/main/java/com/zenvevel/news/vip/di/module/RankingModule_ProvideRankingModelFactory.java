/*
 * Supplies the Ranking contract's Model. get takes a RankingModel from its provider, runs it
 * through the module's provideRankingModel, and returns the result typed as the contract
 * interface. The factory holds no cache, so reuse of instances is decided by the provider and the
 * module.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.RankingContract;
import com.zenvevel.news.vip.mvp.model.RankingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankingModule_ProvideRankingModelFactory implements Factory<RankingContract.Model> {
  private final RankingModule module;

  private final Provider<RankingModel> modelProvider;

  public RankingModule_ProvideRankingModelFactory(RankingModule module,
      Provider<RankingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RankingContract.Model get() {
    return provideRankingModel(module, modelProvider.get());
  }

  public static RankingModule_ProvideRankingModelFactory create(RankingModule module,
      Provider<RankingModel> modelProvider) {
    return new RankingModule_ProvideRankingModelFactory(module, modelProvider);
  }

  /**
   * Static variant for callers that already hold a RankingModel.
   */
  public static RankingContract.Model provideRankingModel(RankingModule instance,
      RankingModel model) {
    // Guards against a null return by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRankingModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
